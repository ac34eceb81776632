/*
 * Hosts a standalone password-reset flow in its own activity: onCreate sets a themed Compose root
 * that reads the stored email from the view model, routes the injected inside and outside
 * navigators' actions to their handlers, and starts a nav graph at the code-verification step. A
 * reset request is sent once per email value, and an error dialog shows while the error stream
 * holds a value.
 */
package pl.melrinex.login_ui.ui.reset.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.NavigationAsEventEffect
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.inside.InsideNavigatorAction
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorAction
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav
import pl.melrinex.login_ui.ui.reset.resetPasswordGraph

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras; the email comes from the user store, not from
         * the caller.
         */
        fun intent(context: Context): Intent {
            return Intent(context, ResetPasswordActivity::class.java)
        }
    }

    @Inject
    internal lateinit var insideNavigator: InsideNavigator
    @Inject
    @LoginNavigator internal lateinit var outsideNavigator: OutsideNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                ResetPasswordNavHost()
            }
        }
    }

    @Composable
    private fun ResetPasswordNavHost(model: ResetPasswordViewModel = hiltViewModel()) {
        // Starts as null, so the dialog stays hidden until the first error is emitted.
        val error by model.error.collectAsState(null)
        // With no stored email the function returns here, so no nav host, dialog or reset request
        // is composed.
        val email = model.email ?: return
        val controller = rememberNavController()

        // Inside-navigator actions drive the local nav controller; keying the remembered lambda on
        // the controller keeps one handler across recompositions.
        pl.melrinex.base.navigator.NavigationAsEventEffect(
            navigationActions = insideNavigator.navigationActions,
            onAction = remember(controller) {
                { InsideNavigatorAction.defaultActionHandler(it, controller) }
            })
        pl.melrinex.base.navigator.NavigationAsEventEffect(
            navigationActions = outsideNavigator.navigationActions,
            onAction = remember(this) {
                { OutsideNavigatorAction.defaultActionHandler(it, navigator) }
            })

        // The start destination is built from the stored email, with isStandalone set to true.
        NavHost(
            controller,
            ResetPasswordNav.VerifyCode(
                email = email,
                isStandalone = true,
            )
        ) {
            resetPasswordGraph()
        }
        JldGenericErrorDialog(showError = error != null)

        // Request a reset code for the stored email as soon as the screen is shown
        LaunchedEffect(email) {
            model.requestReset()
        }
    }

}
