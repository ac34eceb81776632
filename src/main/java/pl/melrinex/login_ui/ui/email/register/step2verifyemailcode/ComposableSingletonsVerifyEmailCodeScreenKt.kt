package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode

import androidx.compose.runtime.Composable

/**
 * Holds a composable lambda that is built once and reused, rendering the screen with a sample
 * address.
 */
internal object ComposableSingletonsVerifyEmailCodeScreenKt {
  // Preview content: the screen with a sample e-mail address and default arguments
  val verifyEmailCodeScreen: @Composable () -> Unit = {
    VerifyEmailCodeScreen(VerifyEmailCodeUiState(email = "contact@mail.example"))
  }
}
