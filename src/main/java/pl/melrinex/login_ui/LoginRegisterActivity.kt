/*
 * Runs the login and registration flow as a Compose activity and reads a LoginArg from the
 * launching intent. The activity collects three navigator event streams. Inside actions drive the
 * local NavHost controller. Outside actions go to their default handler. A login or registration
 * result either closes the activity or sends the user on to the destination carried in the arg.
 */
package pl.melrinex.login_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.contract.LoginArg
import pl.melrinex.base.navigator.NavigationAsEventEffect
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.inside.InsideNavigatorAction
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorAction
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigatorAction
import pl.melrinex.login_ui.ui.main.mainGraph

@AndroidEntryPoint
class LoginRegisterActivity : Hilt_LoginRegisterActivity() {

    @Inject
    internal lateinit var insideNavigator: InsideNavigator
    @Inject
    internal lateinit var loginRegisterNavigator: LoginRegisterNavigator
    @Inject
    @LoginNavigator internal lateinit var outsideNavigator: OutsideNavigator

    /**
     * The arg is read only when a Logged or Registered action arrives. The !! throws if the intent
     * lacks the extra, so the activity should be started through the companion's public intent().
     */
    private val loginArg: LoginArg by lazy {
        intent.getParcelableExtra<LoginArg>(KEY_LOGIN_ARGS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                LoginRegisterNavHost()
            }
        }
    }

    @Composable
    private fun LoginRegisterNavHost() {
        val controller = rememberNavController()
        // The stream's actions are applied to this composition's controller, so they move between
        // screens inside mainGraph.
        NavigationAsEventEffect(
            navigationActions = insideNavigator.navigationActions,
            onAction = { action -> InsideNavigatorAction.defaultActionHandler(action, controller) }
        )
        NavigationAsEventEffect(
            navigationActions = outsideNavigator.navigationActions,
            onAction = { action -> OutsideNavigatorAction.defaultActionHandler(action, navigator) }
        )
        NavigationAsEventEffect(
            navigationActions = loginRegisterNavigator.navigationActions,
            onAction = { action ->
                when (action) {
                    // Both results share one branch. With no navDestination in the arg, finish()
                    // is called. Otherwise navigateTo is called with the destination and true.
                    LoginRegisterNavigatorAction.Registered,
                    LoginRegisterNavigatorAction.Logged -> lifecycleScope.launch {
                        val navDestination = loginArg.navDestination
                        if (navDestination == null) {
                            outsideNavigator.finish()
                        } else {
                            outsideNavigator.navigateTo(navDestination, true)
                        }
                    }
                }
            }
        )
        // The graph starts at whatever start destination the inside navigator reports.
        NavHost(
            navController = controller,
            startDestination = insideNavigator.startDestination
        ) {
            mainGraph()
        }
    }

    companion object {
        const val KEY_LOGIN_ARGS = "LoginRegisterActivity:KEY_LOGIN_ARGS"

        /**
         * If no arg is given, LoginArg.Login() is used, so the extra that loginArg needs is always
         * attached.
         */
        fun intent(context: Context, loginArg: LoginArg = LoginArg.Login()): Intent = intent(context).apply {
            putExtra(KEY_LOGIN_ARGS, loginArg)
        }

        private fun intent(context: Context) = Intent(context, LoginRegisterActivity::class.java)
    }
}
