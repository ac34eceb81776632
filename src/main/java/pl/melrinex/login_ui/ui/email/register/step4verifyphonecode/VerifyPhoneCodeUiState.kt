/*
 * Holds the phone number being verified and the typed SMS code for the phone-code screen. The code
 * lives in a Compose MutableState, so both edits and autofill writes are observed. phoneToken
 * gives plain get and set access to that state.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import pl.melrinex.design.redesign.visualtrans.SpaceEveryThirdCharsTransformation
import pl.melrinex.design.redesign.visualtrans.withVisualTransformation

@Stable
internal data class VerifyPhoneCodeUiState(
    val phoneNumber: String = "",
    val phoneTokenState: MutableState<String> = mutableStateOf(""),
) {
    /**
     * Computed once at construction from phoneNumber. As a body property it is not part of equals,
     * hashCode or copy.
     */
    val phoneNumberSpaced = phoneNumber
        .withVisualTransformation(SpaceEveryThirdCharsTransformation)

    /**
     * copy() reuses the same MutableState reference, so all copies read and write one shared code.
     */
    var phoneToken: String
        get() = phoneTokenState.value
        set(value) {
            phoneTokenState.value = value
        }
}
