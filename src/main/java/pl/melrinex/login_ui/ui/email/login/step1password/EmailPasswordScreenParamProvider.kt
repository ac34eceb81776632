/*
 * Supplies preview states for the email-password screen, both with the same sample email: one with
 * an empty password and one with a filled password.
 */
package pl.melrinex.login_ui.ui.email.login.step1password

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class EmailPasswordScreenParamProvider : JldPreviewParameterProvider<EmailPasswordUiState> {
    override val dataValues: Sequence<EmailPasswordUiState> = listOf(
            preview(),
            preview(password = "password"),
        ).asSequence()

    /**
     * Defaults let each preview set only the field it varies; this goes through the two-argument
     * constructor.
     */
    private fun preview(
        email: String = "contact@shop.example",
        password: String = "",
    ) = EmailPasswordUiState(
        email = email,
        password = password,
    )
}
