/*
 * Holds the screen's state: the phone number from navigation with a spaced form derived once at
 * construction, and the typed code kept in a Compose MutableState.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.melrinex.design.redesign.visualtrans.SpaceEveryThirdCharsTransformation
import pl.melrinex.design.redesign.visualtrans.withVisualTransformation

data class GoogleVerifyPhoneUiState(
    val phoneNumber: String,
    val phoneTokenState: MutableState<String> = mutableStateOf(""),
) {
    val phoneNumberSpaced: String = phoneNumber.withVisualTransformation(
        SpaceEveryThirdCharsTransformation
    )

    /**
     * Reads and writes go through phoneTokenState, so a copy() of this state shares the same code
     * holder unless a new one is passed.
     */
    var phoneToken: String
        get() = phoneTokenState.value
        set(value) {
            phoneTokenState.value = value
        }
}
