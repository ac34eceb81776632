package pl.melrinex.user_ui.qrcode

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$QrCodeScreenKt` {
  /**
   * Shows the screen with fixed sample text, a null second argument and an empty callback.
   */
  internal val `lambda$1132809318`: @Composable () -> Unit = {
    QrCodeScreen(qrCode = "Lorem ipsum", null) {
    }
  }
}
