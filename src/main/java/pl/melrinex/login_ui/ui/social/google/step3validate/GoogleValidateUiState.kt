/*
 * Holds the Google registration form's fields as Compose mutable states, read and written through
 * plain properties, and decides when the form may be submitted.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.melrinex.core.ext.isValidNameOrSurname
import pl.melrinex.user_data.domain.UserSex

internal data class GoogleValidateUiState(
    val firstNameState: MutableState<String>,
    val lastNameState: MutableState<String>,
    val sexState: MutableState<UserSex?>,
    val acceptConsentState: MutableState<Boolean>
) {
    /**
     * Each property delegates to its MutableState, so assignments notify Compose readers.
     */
    var firstName by firstNameState
    var lastName by lastNameState
    var sex by sexState
    var acceptConsent by acceptConsentState

    val availableSexEntries = UserSex.entries

    /**
     * Wraps each value in a new mutableStateOf; defaults give an empty form.
     */
    constructor(
        firstName: String = "",
        lastName: String = "",
        sex: UserSex? = null,
        acceptConsent: Boolean = false
    ) : this(
        firstNameState = mutableStateOf(firstName),
        lastNameState = mutableStateOf(lastName),
        sexState = mutableStateOf(sex),
        acceptConsentState = mutableStateOf(acceptConsent)
    )

    private fun isFormValid() = listOf(
        firstName.isValidNameOrSurname(),
        lastName.isValidNameOrSurname(),
        sex != null
    ).all { it }

    /**
     * Needs valid names, a chosen sex and consent; e.g. valid names with null sex gives false.
     */
    fun isReadyToValidate() = listOf(
        isFormValid(),
        acceptConsent
    ).all { it }

    /**
     * Throws when sex is null; read only after isReadyToValidate returns true.
     */
    val requireSex: UserSex
        get() = requireNotNull(sex)
}
