/*
 * Supplies four preview states built through the secondary constructor: a default previous
 * address, "zxc", no previous email, and a prefilled password.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class PhonePasswordScreenParamProvider : JldPreviewParameterProvider<PhonePasswordUiState> {

    override val dataValues = listOf(
        preview(),
        preview(oldEmail = "zxc"),
        preview(oldEmail = null),
        preview(
            password = "password"
        ),
    ).asSequence()

    /**
     * Each call creates fresh MutableState holders, and skipAdditional keeps its false default.
     */
    private fun preview(
        phoneNumber: String = "+48123456789",
        oldEmail: String? = "oldemail@mail.example",
        password: String = ""
    ): PhonePasswordUiState = PhonePasswordUiState(phoneNumber, oldEmail, password)
}
