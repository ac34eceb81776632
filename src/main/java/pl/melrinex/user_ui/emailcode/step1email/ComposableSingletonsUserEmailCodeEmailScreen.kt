/*
 * Holds one shared Composable lambda that draws the contact icon at 20 dp, tinted with the theme's
 * black icon colour, for the email step.
 */
package pl.melrinex.user_ui.emailcode.step1email

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.user_ui.R

internal object ComposableSingletonsUserEmailCodeEmailScreenKt {
  @JvmField
  internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.icon_20_contact_default),
      contentDescription = "Ikona",
      modifier = Modifier.size(20.dp),
      tint = JldTheme.colors.iconBlack
    )
  }
}
