/*
 * Compose preview lambda rendering the phone-code screen with a sample phone number and otherwise
 * default state.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode

import androidx.compose.runtime.Composable

val verifyPhoneCodeScreenPreview = @Composable {
    VerifyPhoneCodeScreen(VerifyPhoneCodeUiState(phoneNumber = "+48000000000"))
}
