/*
 * Keeps one composable that draws the navigation-marker icon tinted black for the salon details
 * screen.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.melrinex.design.redesign.theme.black
import pl.quanenex.ajeanlouisdavid.R

object ComposableSingletonsSalonDetailsScreenKt {
  /**
   * The tint recolours the whole marker drawable in black, whatever colours the drawable has
   * itself.
   */
  internal var lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.icon_26_navigation_marker), 
      contentDescription = "", 
      tint = black
    )
  }
}
