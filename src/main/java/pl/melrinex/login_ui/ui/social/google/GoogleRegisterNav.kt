package pl.melrinex.login_ui.ui.social.google

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pl.melrinex.login_ui.ui.social.google.step1sendphonecode.GoogleSendPhoneScreen
import pl.melrinex.login_ui.ui.social.google.step2verifyphonecode.GoogleVerifyPhoneScreen
import pl.melrinex.login_ui.ui.social.google.step3validate.GoogleValidateScreen
import pl.melrinex.login_ui.ui.social.google.step4register.GoogleRegisterScreen
import pl.melrinex.login_ui.ui.social.google.step5success.GoogleSuccessScreen

/**
 * Registers each Google sign-up step as a type-safe destination keyed by its GoogleRegisterNav
 * type; the back stack entry is ignored, so steps receive no route arguments here.
 */
fun NavGraphBuilder.googleRegisterGraph() {
  composable<GoogleRegisterNav.GoogleSendPhoneToken> { GoogleSendPhoneScreen() }
  composable<GoogleRegisterNav.GoogleVerifyPhoneToken> { GoogleVerifyPhoneScreen() }
  composable<GoogleRegisterNav.GoogleValidate> { GoogleValidateScreen() }
  composable<GoogleRegisterNav.GoogleRegister> { GoogleRegisterScreen() }
  composable<GoogleRegisterNav.GoogleSuccess> { GoogleSuccessScreen() }
}
