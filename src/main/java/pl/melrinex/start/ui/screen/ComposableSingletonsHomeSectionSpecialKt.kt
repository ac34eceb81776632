/*
 * Keeps two composable content lambdas as fields of one Kotlin object, so each is created once and
 * every read returns the same instance.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.melrinex.start.start_ui.R

internal object ComposableSingletonsHomeSectionSpecialKt {
  /**
   * Draws the navigation marker drawable at 20 dp; the null content description marks it as
   * decorative for accessibility services.
   */
  internal val navigationMarkerIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_26_navigation_marker),
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
  }

  /**
   * Emits no UI when invoked.
   */
  internal val `lambda$676577361`: @Composable () -> Unit = {
  }
}
