/*
 * Registers the five Apple registration screens in a navigation graph, each bound to its typed
 * AppleRegisterNav route.
 */
package pl.melrinex.login_ui.ui.social.apple

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pl.melrinex.login_ui.ui.social.apple.step1sendphonecode.AppleSendPhoneScreen
import pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode.AppleVerifyPhoneScreen
import pl.melrinex.login_ui.ui.social.apple.step3validate.AppleValidateScreen
import pl.melrinex.login_ui.ui.social.apple.step4register.AppleRegisterScreen
import pl.melrinex.login_ui.ui.social.apple.step5success.AppleSuccessScreen

/**
 * Meant to be called inside a caller's NavHost builder; it sets no start destination, so that
 * choice is left to the caller.
 */
fun NavGraphBuilder.appleRegisterGraph() {
	// No back stack entry is passed to the screens.
	composable<AppleRegisterNav.AppleSendPhoneToken> {
		AppleSendPhoneScreen()
	}
	composable<AppleRegisterNav.AppleVerifyPhoneToken> {
		AppleVerifyPhoneScreen()
	}
	composable<AppleRegisterNav.AppleValidate> {
		AppleValidateScreen()
	}
	composable<AppleRegisterNav.AppleRegister> {
		AppleRegisterScreen()
	}
	composable<AppleRegisterNav.AppleSuccess> {
		AppleSuccessScreen()
	}
}
