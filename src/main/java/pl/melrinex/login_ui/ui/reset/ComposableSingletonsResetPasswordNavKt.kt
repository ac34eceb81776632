/*
 * Holds three destination lambdas, each ignoring its NavBackStackEntry argument and calling one
 * reset screen with no parameters; as object fields they are built once and reused.
 */
package pl.melrinex.login_ui.ui.reset

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import pl.melrinex.login_ui.ui.reset.step1veryfycode.ResetVerifyCodeScreen
import pl.melrinex.login_ui.ui.reset.step2resetpassword.ResetPasswordScreen
import pl.melrinex.login_ui.ui.reset.step3success.ResetSuccessScreen

// Shared destination contents for the reset password navigation graph.
internal object ComposableSingletonsResetPasswordNavKt {
    /**
     * Shows the code verification step, so no back stack arguments reach the screen.
     */
    internal val verifyCodeDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            ResetVerifyCodeScreen()
        }

    /**
     * Shows the new password step, likewise without arguments.
     */
    internal val resetPasswordDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            ResetPasswordScreen()
        }

    /**
     * Shows the final success step.
     */
    internal val successDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            ResetSuccessScreen()
        }
}
