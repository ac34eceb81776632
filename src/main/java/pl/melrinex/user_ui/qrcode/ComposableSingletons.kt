package pl.melrinex.user_ui.qrcode

import androidx.compose.runtime.Composable

internal object ComposableSingletonsQrCodeScreenKt {
  /**
   * Shows the screen with fixed sample text and an empty callback.
   */
  internal val `lambda$1132809318`: @Composable () -> Unit = {
    QrCodeScreen(cardNumber = "Lorem ipsum") {
    }
  }
}
