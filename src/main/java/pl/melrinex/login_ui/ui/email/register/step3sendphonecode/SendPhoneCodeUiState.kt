/*
 * Holds the phone input as Compose state, so edits trigger recomposition. The country code and
 * national number are stored separately. phoneNumber joins them when read and splits a full number
 * back into both when written.
 */
package pl.melrinex.login_ui.ui.email.register.step3sendphonecode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import pl.melrinex.base.util.PhoneUtil

internal data class SendPhoneCodeUiState(
    private val countryCodeState: MutableState<String> = mutableStateOf(""),
    private val nationalNumberState: MutableState<String> = mutableStateOf("")
) {
    /**
     * Declared in the body rather than the constructor, so it is built once per instance and left
     * out of equals, hashCode and copy.
     */
    val countryCodeList = PhoneUtil.getAreaCodeWithCountryList()
    var countryCode: String
        get() = countryCodeState.value
        set(value) { countryCodeState.value = value }
    var nationalNumber: String
        get() = nationalNumberState.value
        set(value) { nationalNumberState.value = value }
    var phoneNumber: String
        get() = countryCode + nationalNumber
        set(value) {
            // Setting phoneNumber overwrites both parts with whatever PhoneUtil splits out of the
            // value.
            val (areaCode, number) = PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(value)
            countryCode = areaCode
            nationalNumber = number
        }

    fun isValidPhoneNumber() =
        PhoneUtil.isValidPhoneNumber(countryCode, nationalNumber)
}
