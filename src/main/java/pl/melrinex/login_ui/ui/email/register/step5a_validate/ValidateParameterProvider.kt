/*
 * Supplies two ValidateScreenUiState samples for Compose previews of the validation form. One is
 * an empty form with unknown sex, and the other a filled form with name, male sex, and matching
 * password and repeat. Both samples have consent accepted.
 */
package pl.melrinex.login_ui.ui.email.register.step5a_validate

import androidx.compose.runtime.mutableStateOf

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.user_data.domain.UserSex

internal class ValidateParameterProvider : JldPreviewParameterProvider<ValidateScreenUiState> {
    override val dataValues = sequenceOf(
        preview(),
        preview("Jan", "Kowalski", UserSex.MALE, "9Aa@zxcsad", "9Aa@zxcsad", true),
    )

    /**
     * Each argument is wrapped in its own mutableStateOf, so every sample gets independent state
     * holders; the defaults produce the empty form.
     */
    private fun preview(
        firstName: String = "",
        lastName: String = "",
        sex: UserSex = UserSex.UNKNOWN,
        password: String = "",
        repeated: String = "",
        acceptConsent: Boolean = true,
    ) = ValidateScreenUiState(
        firstNameState = firstName.let(::mutableStateOf),
        lastNameState = lastName.let(::mutableStateOf),
        sexState = sex.let(::mutableStateOf),
        passwordState = password.let(::mutableStateOf),
        repeatedState = repeated.let(::mutableStateOf),
        acceptConsentState = acceptConsent.let(::mutableStateOf)
    )
}
