/*
 * Holds the registration form's birthday and two consent flags in Compose mutable states, and
 * exposes them as plain delegated properties so reads and writes go through the observable state.
 * It also derives checks that combine the flags and the birthday.
 */
package pl.melrinex.login_ui.ui.social.google.step4register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.melrinex.user_data.domain.UserBirthday

data class GoogleRegisterUiState(
    val birthdayState: MutableState<UserBirthday?>,
    val hasEmailConsentState: MutableState<Boolean>,
    val hasSmsConsentState: MutableState<Boolean>,
) {
    /**
     * Wraps plain values in fresh states. The defaults give no birthday and both consents turned
     * off.
     */
    constructor(
        birthday: UserBirthday? = null,
        hasEmailConsent: Boolean = false,
        hasSmsConsent: Boolean = false,
    ) : this(
        birthdayState = mutableStateOf(birthday),
        hasSmsConsentState = mutableStateOf(hasSmsConsent),
        hasEmailConsentState = mutableStateOf(hasEmailConsent),
    )

    var birthday: UserBirthday? by birthdayState
    var smsConsent: Boolean by hasSmsConsentState
    var emailConsent: Boolean by hasEmailConsentState

    val allConsentGranted: Boolean
        get() = smsConsent && emailConsent

    /**
     * A missing birthday counts as invalid; otherwise the result comes from UserBirthday.isValid.
     */
    fun isBirthdayValid(): Boolean =
        birthday?.isValid() ?: false

    val allConsentGrantedAndBirthdaySet: Boolean
        get() = allConsentGranted && isBirthdayValid()

}
