/*
 * Screen state built from the route's phone number; the typed phone token lives in a Compose
 * MutableState, so edits reach observers without copying the state.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import pl.melrinex.design.redesign.visualtrans.SpaceEveryThirdCharsTransformation
import pl.melrinex.design.redesign.visualtrans.withVisualTransformation

data class AppleVerifyPhoneUiState(
    val phoneNumber: String = "",
    val phoneTokenState: MutableState<String> = mutableStateOf("")
) {
    /**
     * copy() reuses the same MutableState instance, so every copy shares one token.
     */
    var phoneToken: String
        get() = phoneTokenState.value
        set(value) {
            phoneTokenState.value = value
        }

    val phoneNumberSpaced = phoneNumber.withVisualTransformation(
        SpaceEveryThirdCharsTransformation
    )
}
