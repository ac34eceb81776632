@file:JvmName("ResetPasswordNavKt")

package pl.melrinex.login_ui.ui.reset

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav.ResetPassword
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav.Success
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav.VerifyCode

/**
 * Registers each reset step under its serializable route type, so navigating with a VerifyCode,
 * ResetPassword or Success instance opens the matching screen.
 */
fun NavGraphBuilder.resetPasswordGraph() {
    composable<VerifyCode> { backStackEntry ->
        VerifyCodeRoute()
    }
    composable<ResetPassword> { backStackEntry ->
        ResetPasswordRoute()
    }
    composable<Success> { backStackEntry ->
        SuccessRoute()
    }
}
