/*
 * Holds the final registration screen's editable birthday and two consent flags as Compose mutable
 * states, so writes through the delegated properties trigger recomposition. Derived getters
 * combine them into whether both consents are granted, whether the birthday is valid, or both.
 */
package pl.melrinex.login_ui.ui.email.register.step6register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.melrinex.user_data.domain.UserBirthday

internal data class RegisterScreenUiState(
    val birthdayState: MutableState<UserBirthday?>,
    val hasEmailConsentState: MutableState<Boolean>,
    val hasSmsConsentState: MutableState<Boolean>,
) {
    /**
     * Wraps plain values in fresh states; the preview provider builds its samples through this
     * constructor.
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

    var birthday by birthdayState
    var smsConsent by hasSmsConsentState
    var emailConsent by hasEmailConsentState

    val allConsentGranted get() = smsConsent && emailConsent

    /**
     * A null birthday counts as invalid.
     */
    val isBirthdayValid get() = birthday?.isValid() ?: false

    val allConsentGrantedAndBirthdaySet get() = allConsentGranted && isBirthdayValid
}
