/*
 * Supplies two sample reset-verification states for previews: one with default values, and a
 * standalone one with a prefilled code.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

class ResetVerifyCodeParamProvider : JldPreviewParameterProvider<ResetVerifyCodeUiState> {
    override val dataValues: Sequence<ResetVerifyCodeUiState> = listOf(
        preview(),
        preview(isStandalone = true, code = "1122")
    ).asSequence()

    /**
     * Goes through the String-code constructor, so code becomes the initial emailToken.
     */
    private fun preview(
        email: String = "contact@mail.example",
        isStandalone: Boolean = false,
        code: String = ""
    ) = ResetVerifyCodeUiState(
        email = email,
        isStandalone = isStandalone,
        code = code
    )
}
