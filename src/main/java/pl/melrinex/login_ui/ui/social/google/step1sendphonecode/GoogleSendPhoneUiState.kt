/*
 * Holds the phone form as two Compose-observable fields, country code and national number, and
 * exposes them joined as one phone number for sending and validation.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.melrinex.base.util.PhoneUtil

/**
 * The backing MutableStates are constructor properties, so a data-class copy shares them and
 * writes through either copy update the same state.
 */
data class GoogleSendPhoneUiState(
    private val countryCodeState: MutableState<String> = mutableStateOf(""),
    private val nationalNumberState: MutableState<String> = mutableStateOf("")
) {
    val countryCodeList = PhoneUtil.getAreaCodeWithCountryList()

    var countryCode: String
        get() = countryCodeState.value
        set(value) {
            countryCodeState.value = value
        }

    var nationalNumber: String
        get() = nationalNumberState.value
        set(value) {
            nationalNumberState.value = value
        }

    /**
     * Reading concatenates with no separator, e.g. "1" and "555" give "1555"; writing splits the
     * value back into both fields through PhoneUtil.
     */
    var phoneNumber: String
        get() = countryCode + nationalNumber
        set(value) {
            // Splits the full number into its area code and national part
            val pair = PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(value)
            countryCode = pair.first
            nationalNumber = pair.second
        }

    fun isValidPhoneNumber(): Boolean {
        return PhoneUtil.isValidPhoneNumber(countryCode, nationalNumber)
    }
}
