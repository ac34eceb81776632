/*
 * Shows the verify-phone screen in a preview with a sample phone number and an empty code.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode

import androidx.compose.runtime.Composable

@Composable
private fun GoogleVerifyPhoneScreenPreview() {
    val viewState = GoogleVerifyPhoneUiState(
        phoneNumber = "+48000111222",
    )
    GoogleVerifyPhoneScreen(viewState)
}
