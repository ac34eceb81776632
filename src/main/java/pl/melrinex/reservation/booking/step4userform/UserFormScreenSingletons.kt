/*
 * Holds one shared composable lambda. It draws the label_confirm_logout string as full-width,
 * centred text in the theme's black text colour, using the normal text style at 14 sp.
 */
package pl.melrinex.reservation.booking.step4userform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation_data.R

internal object UserFormScreenSingletons {
  /**
   * As a property of an object, this lambda is created once and then reused by every caller.
   */
  val lambda : @Composable() () -> Unit = { JldText(stringResource(R.string.label_confirm_logout), modifier = Modifier.fillMaxWidth(), color = JldTheme.colors.textBlack, textAlign = TextAlign.Center, style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)) }
}
