package pl.melrinex.login_ui.ui.social.google.step5success

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.melrinex.design.redesign.composable.JldTopAppBarTypeF
import pl.melrinex.login_ui.R

/**
 * Shared composable lambdas used by the Google sign-up success screen.
 */
internal object ComposableSingletonsGoogleSuccessScreenKt {
  // Top bar with the registration title
  internal val registrationTopBar: @Composable () -> Unit = {
    JldTopAppBarTypeF(stringResource(R.string.label_registration))
  }

  // Screen body
  internal val googleSuccessContent: @Composable () -> Unit = {
    GoogleSuccessContent()
  }

  // Preview of the whole screen
  internal val googleSuccessScreen: @Composable () -> Unit = {
    GoogleSuccessScreen()
  }
}
