/*
 * Keeps one composable that draws the reservations badge: a white 16dp calendar-style icon centred
 * in a 36dp tan circle.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.tan
import pl.melrinex.design.redesign.theme.white
import pl.quanenex.ajeanlouisdavid.R

object ComposableSingletonsSalonDetailsPriceBookScreenKt {
  /**
   * Centring in both directions places the 16dp icon inside the 36dp circle with (36 - 16) / 2 =
   * 10dp on each side.
   */
  internal var lambda_1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Center, 
      horizontalAlignment = Alignment.CenterHorizontally, 
      modifier = Modifier.size(36.0.dp)
        .background(color = tan, shape = CircleShape)
    ) {
      // The white tint replaces the drawable's own colours, so the icon stands out against the tan
      // circle behind it.
      Icon(painter = painterResource(R.drawable.icon_16_reservations_white), contentDescription = "", modifier = Modifier.size(16.0.dp), tint = white)
    }
  }
}
