/*
 * Provides two fixed composables for connection failures, one for missing internet and one for
 * server errors. Both draw a string resource through JldText with identical styling, so a change
 * to the look must be made in both.
 */
@file:Suppress("ObjectPropertyName", "ObjectPropertyNaming")

package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

object ComposableSingletonsGenericErrorKt {
  internal val noInternetConnectionText: @Composable () -> Unit = {
      JldText(text = stringResource(R.string.label_no_internet_connection),
          style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
          color = JldTheme.colors.textBlack, textAlign = TextAlign.Center, modifier =
          Modifier.fillMaxWidth())}

  internal val serverConnectionErrorText: @Composable () -> Unit = {
      JldText(text = stringResource(R.string.label_server_connection_error),
          style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
          color = JldTheme.colors.textBlack, textAlign = TextAlign.Center, modifier =
          Modifier.fillMaxWidth())}
}
