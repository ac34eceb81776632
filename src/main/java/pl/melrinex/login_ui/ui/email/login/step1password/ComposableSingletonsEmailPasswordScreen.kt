/*
 * Holds one composable lambda, created once with the object, that draws a type A top bar titled
 * with the logging-in label.
 */
package pl.melrinex.login_ui.ui.email.login.step1password

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.login_ui.R

internal object ComposableSingletonsEmailPasswordScreen {
  @JvmField
  val lambda: @Composable () -> Unit = @Composable {
    JldTopAppBarTypeA(stringResource(id = R.string.label_logging_in))
  }
}
