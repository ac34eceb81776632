/*
 * Adds the three password-reset destinations to a navigation graph, in the order of their step
 * packages: code verification, new password, success.
 */
package pl.melrinex.login_ui.ui.reset

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav.ResetPassword
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav.Success
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav.VerifyCode
import pl.melrinex.login_ui.ui.reset.step1veryfycode.ResetVerifyCodeScreen
import pl.melrinex.login_ui.ui.reset.step2resetpassword.ResetPasswordScreen
import pl.melrinex.login_ui.ui.reset.step3success.ResetSuccessScreen

/**
 * Registers each reset step under its serializable route type, so navigating with a VerifyCode,
 * ResetPassword or Success instance opens the matching screen.
 */
fun NavGraphBuilder.resetPasswordGraph() {
    // The back stack entry goes unused: the screens take no parameters, so any route arguments
    // must be read from saved state.
    composable<VerifyCode> { backStackEntry ->
        ResetVerifyCodeScreen()
    }
    composable<ResetPassword> { backStackEntry ->
        ResetPasswordScreen()
    }
    composable<Success> { backStackEntry ->
        ResetSuccessScreen()
    }
}
