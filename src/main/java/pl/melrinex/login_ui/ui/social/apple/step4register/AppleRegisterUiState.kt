/*
 * Holds the registration form's birthday and two marketing consents in Compose mutable state. The
 * UI writes through the plain properties, which triggers recomposition, and the view model reads
 * the same holders. Derived flags combine these values: both consents granted, a valid birthday,
 * or all three together.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.melrinex.user_data.domain.UserBirthday

internal data class AppleRegisterUiState(
    val birthdayState: MutableState<UserBirthday?>,
    val hasEmailConsentState: MutableState<Boolean>,
    val hasSmsConsentState: MutableState<Boolean>,
) {
    var birthday: UserBirthday?
        get() = birthdayState.value
        set(value) {
            birthdayState.value = value
        }

    var smsConsent: Boolean
        get() = hasSmsConsentState.value
        set(value) {
            hasSmsConsentState.value = value
        }

    var emailConsent: Boolean
        get() = hasEmailConsentState.value
        set(value) {
            hasEmailConsentState.value = value
        }

    /**
     * Wraps plain initial values in new state holders; every argument defaults to null or false.
     */
    constructor(
        birthday: UserBirthday? = null,
        hasEmailConsent: Boolean = false,
        hasSmsConsent: Boolean = false,
    ) : this(
        birthdayState = mutableStateOf(birthday),
        hasEmailConsentState = mutableStateOf(hasEmailConsent),
        hasSmsConsentState = mutableStateOf(hasSmsConsent),
    )

    val allConsentGranted: Boolean
        get() = smsConsent && emailConsent

    /**
     * A null birthday counts as invalid.
     */
    val isBirthdayValid: Boolean
        get() = birthday?.isValid() ?: false

    val allConsentGrantedAndBirthdaySet: Boolean
        get() = allConsentGranted && isBirthdayValid
}
