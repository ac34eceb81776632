/*
 * Defines the Google sign-up routes and gives each route its own screen in a navigation graph.
 * Each route is a serializable type that carries the data gathered so far. It starts with the
 * Google token, then adds the phone number, then the phone token and profile fields. Sex is added
 * only at the register step, and the success route carries nothing.
 */
package pl.melrinex.login_ui.ui.social.google

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pl.melrinex.login_ui.ui.social.google.step1sendphonecode.GoogleSendPhoneScreen
import pl.melrinex.login_ui.ui.social.google.step2verifyphonecode.GoogleVerifyPhoneScreen
import pl.melrinex.login_ui.ui.social.google.step3validate.GoogleValidateScreen
import pl.melrinex.login_ui.ui.social.google.step4register.GoogleRegisterScreen
import pl.melrinex.login_ui.ui.social.google.step5success.GoogleSuccessScreen
import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav

/**
 * Each destination is keyed by its route type, so navigating with an instance of that type opens
 * the matching screen.
 */
fun NavGraphBuilder.googleRegisterGraph() {
  composable<GoogleRegisterNav.GoogleSendPhoneToken> { GoogleSendPhoneScreen() }
  composable<GoogleRegisterNav.GoogleVerifyPhoneToken> { GoogleVerifyPhoneScreen() }
  composable<GoogleRegisterNav.GoogleValidate> { GoogleValidateScreen() }
  composable<GoogleRegisterNav.GoogleRegister> { GoogleRegisterScreen() }
  composable<GoogleRegisterNav.GoogleSuccess> { GoogleSuccessScreen() }
}

internal sealed interface GoogleRegisterNav : LoginRegisterNav {

    @Serializable
    data class GoogleSendPhoneToken(val googleToken: String) : GoogleRegisterNav

    @Serializable
    data class GoogleVerifyPhoneToken(val googleToken: String, val phoneNumber: String) :
        GoogleRegisterNav

    @Serializable
    data class GoogleValidate(
        val googleToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val email: String,
        val firstName: String,
        val lastName: String
    ) : GoogleRegisterNav

    /**
     * Has the same fields as GoogleValidate, plus sex, which may be null.
     */
    @Serializable
    data class GoogleRegister(
        val googleToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val email: String,
        val sex: String?,
        val firstName: String,
        val lastName: String
    ) : GoogleRegisterNav

    @Serializable
    data object GoogleSuccess : GoogleRegisterNav

    /**
     * Any navigation should start from [GoogleSendPhoneToken] node.
     */
    companion object {
        /**
         * Holds the class rather than an instance, because creating a start route requires a
         * googleToken.
         */
        val startNav = GoogleSendPhoneToken::class
    }
}
