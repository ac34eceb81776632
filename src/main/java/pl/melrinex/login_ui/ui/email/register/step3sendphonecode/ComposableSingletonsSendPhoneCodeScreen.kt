/*
 * Holds a composable lambda that shows the send-phone-code screen with a fresh default state.
 */
package pl.melrinex.login_ui.ui.email.register.step3sendphonecode

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
internal val `lambda-1` = @Composable {
    SendPhoneCodeScreen(
        uiState = SendPhoneCodeUiState()
    )
}
