/*
 * Supplies three sample create-password states for previews. One helper builds them all, and its
 * defaults give a matching pair.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class CreatePasswordParamProvider : JldPreviewParameterProvider<CreatePasswordUiState> {

    override val dataValues = sequenceOf(
        preview(),
        preview(password = "a1@A0000", repeated = "1233"),
        preview(password = "1233", repeated = "1233")
    )

    private fun preview(
        email: String = "contact@salon.example",
        password: String = "a1@A0000",
        repeated: String = "a1@A0000"
    ) = CreatePasswordUiState(
        email = email,
        password = password,
        repeated = repeated,
    )
}
