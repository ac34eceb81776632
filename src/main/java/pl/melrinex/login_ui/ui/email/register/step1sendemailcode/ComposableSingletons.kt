package pl.melrinex.login_ui.ui.email.register.step1sendemailcode

import androidx.compose.runtime.Composable

/**
 * Holding the sample lambda in an object means it is built once and the same instance is reused.
 */
internal object ComposableSingletonsSendEmailCodeScreenKt {
    // Sample content rendering the screen for a fixed e-mail address
    internal val sendEmailCodeScreen: @Composable () -> Unit = {
        SendEmailCodeScreen(SendEmailCodeUiState("contact@salon.example"))
    }
}
