/*
 * Hosts the login Compose screen. It reads a LoginArg from the launching intent, stores it in the
 * view model, and passes onFinishWithRedirect to the screen as its completion callback. On
 * completion it either navigates to the arg's destination or returns RESULT_OK to the caller.
 */
package pl.melrinex.login_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.contract.LoginArg
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.base.ext.maybeNavigateToUserAdditional
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
internal class LoginActivity : Hilt_LoginActivity() {

    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var userPresence: UserPresence

    override val analyticScreenName: String
        get() = "Ekran logowania"

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no LoginArg extra, onCreate returns early, so the view model is never given an arg
        // and no content is set.
        val loginArg = intent.extras?.getParcelable<LoginArg>(KEY_LOGIN_ARGS) ?: return
        loginViewModel.loginArg = loginArg
        setContent {
            MelriNexTheme {
                LoginScreen(
                    loginViewModel = loginViewModel,
                    navigator = navigator,
                    onFinishAndRedirect = this::onFinishWithRedirect
                )
            }
        }
    }

    private fun onFinishWithRedirect() {
        // The arg is read back from the view model, which holds it across configuration changes.
        val navDestination = loginViewModel.loginArg?.navDestination
        if (navDestination != null) {
            // The destination replaces this activity, and the user-additional check runs
            // afterwards.
            navigator.navigateTo(navDestination, finishCurrent = true)
            navigator.maybeNavigateToUserAdditional(userPresence)
        } else {
            // With no destination, the caller receives RESULT_OK and this activity closes.
            navigator.maybeNavigateToUserAdditional(userPresence)
            setResult(RESULT_OK)
            finish()
        }

    }

    companion object {
        const val KEY_LOGIN_ARGS = "LoginActivity:KEY_LOGIN_ARGS"

        /**
         * Callers that give no arg start a plain login, using LoginArg.Login().
         */
        fun intent(context: Context, loginArg: LoginArg = LoginArg.Login()): Intent {
            return intent(context).apply {
                putExtra(KEY_LOGIN_ARGS, loginArg)
            }
        }

        private fun intent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }
}
