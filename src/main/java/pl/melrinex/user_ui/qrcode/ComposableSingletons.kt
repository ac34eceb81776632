package pl.melrinex.user_ui.qrcode

import androidx.compose.runtime.Composable

internal object ComposableSingletonsQrCodeScreenKt {
  /**
   * Shows the screen with fixed sample text and an empty callback.
   */
  internal val qrCodeScreen: @Composable () -> Unit = {
    QrCodeScreen(cardNumber = "Lorem ipsum") {
    }
  }
}
