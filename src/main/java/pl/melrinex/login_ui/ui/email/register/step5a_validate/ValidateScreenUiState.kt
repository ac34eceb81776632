/*
 * Keeps the registration form's inputs as Compose mutable states, each mirrored by a plain
 * property that reads and writes that state's value, so UI reading these properties updates when
 * they change. Derived checks combine the names, the chosen sex, the password match and strength,
 * and consent into one readiness flag.
 */
package pl.melrinex.login_ui.ui.email.register.step5a_validate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.enums.EnumEntries
import pl.melrinex.core.ext.isValidNameOrSurname
import pl.melrinex.core.ext.isValidPassword
import pl.melrinex.user_data.domain.UserSex

internal data class ValidateScreenUiState(
    val firstNameState: MutableState<String> = mutableStateOf(""),
    val lastNameState: MutableState<String> = mutableStateOf(""),
    val sexState: MutableState<UserSex?> = mutableStateOf(null),
    val passwordState: MutableState<String> = mutableStateOf(""),
    val repeatedState: MutableState<String> = mutableStateOf(""),
    val acceptConsentState: MutableState<Boolean> = mutableStateOf(false)
) {
    val availableSexEntries: EnumEntries<UserSex> = UserSex.entries

    var firstName: String
        get() = firstNameState.value
        set(value) {
            firstNameState.value = value
        }
    var lastName: String
        get() = lastNameState.value
        set(value) {
            lastNameState.value = value
        }
    var sex: UserSex?
        get() = sexState.value
        set(value) {
            sexState.value = value
        }

    /**
     * Throws IllegalArgumentException while sex is null, so read it only once isReadyToValidate is
     * true, which implies sex is set.
     */
    val requireSex: UserSex
        get() = requireNotNull(sex)

    var password: String
        get() = passwordState.value
        set(value) {
            passwordState.value = value
        }
    var repeated: String
        get() = repeatedState.value
        set(value) {
            repeatedState.value = value
        }
    var acceptConsent: Boolean
        get() = acceptConsentState.value
        set(value) {
            acceptConsentState.value = value
        }

    /**
     * Each check is computed into the list before all runs, so every validator is evaluated even
     * after one fails.
     */
    private val isFormValid: Boolean
        get() = listOf(
            firstName.isValidNameOrSurname(),
            lastName.isValidNameOrSurname(),
            sex != null
        ).all { it }

    /**
     * Matching but weak passwords still fail.
     */
    private val isPasswordValid: Boolean
        get() = listOf(
            password == repeated,
            password.isValidPassword()
        ).all { it }

    /**
     * True only when the form, the password pair and the consent checkbox all pass.
     */
    val isReadyToValidate: Boolean
        get() = listOf(
            isFormValid,
            isPasswordValid,
            acceptConsent
        ).all { it }
}
