/*
 * Holds the phone-entry form in Compose MutableState holders, so writes through these properties
 * trigger recomposition of the composables that read them. The full number is the country code
 * followed by the national number, and PhoneUtil checks the two parts for validity.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import pl.melrinex.base.util.PhoneUtil

data class AppleSendPhoneUiState(
    private val countryCodeState: MutableState<String> = mutableStateOf(""),
    private val nationalNumberState: MutableState<String> = mutableStateOf(""),
) {

    /**
     * Computed once, when each state instance is constructed.
     */
    val countryCodeList: List<Pair<String, String>> = PhoneUtil.getAreaCodeWithCountryList()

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

    var phoneNumber: String
        get() = "$countryCode$nationalNumber"
        set(value) {
            // Setting the full number splits it into area code and national number, so the getter
            // then returns their concatenation.
            val pair = PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(value)
            countryCode = pair.first
            nationalNumber = pair.second
        }

    val isValidPhoneNumber: Boolean get() = PhoneUtil.isValidPhoneNumber(countryCode, nationalNumber)
}
