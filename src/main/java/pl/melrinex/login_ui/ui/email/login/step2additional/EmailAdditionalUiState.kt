/*
 * Holds the editable birthday and consents as Compose MutableState, plus two visibility flags
 * fixed at construction. The flags come from the initial values, while the computed properties
 * read the current values as the user edits.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.melrinex.user_data.domain.UserBirthday

data class EmailAdditionalUiState(
    val shouldShowBirthdaySection: Boolean,
    val shouldShowConsentSection: Boolean,
    val birthdayState: MutableState<UserBirthday?>,
    val hasEmailConsentState: MutableState<Boolean>,
    val hasSmsConsentState: MutableState<Boolean>,
) {
    constructor(
        birthday: UserBirthday? = null,
        hasEmailConsent: Boolean = false,
        hasSmsConsent: Boolean = false,
    ) : this(
        shouldShowBirthdaySection = birthday == null,
        shouldShowConsentSection = !hasEmailConsent || !hasSmsConsent,
        birthdayState = mutableStateOf(birthday),
        hasEmailConsentState = mutableStateOf(hasEmailConsent),
        hasSmsConsentState = mutableStateOf(hasSmsConsent),
    )

    val allConsentGranted: Boolean
        get() = (hasEmailConsentState.value && hasSmsConsentState.value)

    fun isBirthdayValid(): Boolean {
        // A null birthday counts as invalid.
        return birthdayState.value?.isValid() ?: false
    }

    val allConsentGrantedAndBirthdaySet: Boolean
        get() = allConsentGranted && isBirthdayValid()
}
