/*
 * Keeps the close-icon composable lambda in an object, so every use shares one instance instead of
 * creating a new lambda.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.productdetails_ui.R

/**
 * Close icon shown in the gallery bottom sheet.
 */
internal object ComposableSingletonsProductDetailsGalleryBottomSheetKt {
  /**
   * The tint is looked up each time the lambda runs, not when the object is created.
   */
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.icon_20_close_white), "",
        tint = JldTheme.colors.iconBlack
    )
  }
}
