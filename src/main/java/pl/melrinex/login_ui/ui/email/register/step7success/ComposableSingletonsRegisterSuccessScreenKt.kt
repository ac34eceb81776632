/*
 * Holds three no-argument composable lambdas as properties of one object, so each lambda is built
 * once when the object initializes and is then reused.
 */
package pl.melrinex.login_ui.ui.email.register.step7success

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeF
import pl.melrinex.login_ui.R

// Shared composable lambdas used by the registration success screen.
object ComposableSingletonsRegisterSuccessScreenKt {
  /**
   * The label is resolved through stringResource each time this lambda runs, so it follows the
   * current resources and locale.
   */
  internal val registrationTopBar: @Composable () -> Unit = {
    JldTopAppBarTypeF(
      stringResource(R.string.label_registration),
    )
  }

  internal val registerSuccessContent: @Composable () -> Unit = {
    RegisterSuccessContent()
  }

  internal val registerSuccessScreen: @Composable () -> Unit = {
    RegisterSuccessScreen()
  }
}
