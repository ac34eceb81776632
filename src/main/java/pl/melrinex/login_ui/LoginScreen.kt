/*
 * Turns the login view model's state flows into Compose state and bundles the current values with
 * write-back callbacks into one LoginScreenResource. It then draws a progress indicator and a
 * two-route NavHost, and both step screens get that same resource. User input goes through the
 * callbacks into the view model's flows, and each new value comes back through collectAsState and
 * causes a recomposition.
 */
package pl.melrinex.login_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.login_ui.screens.Step1LoginScreen
import pl.melrinex.login_ui.screens.Step2ConfirmScreen

@Composable
fun LoginScreen(
    loginViewModel: LoginViewModel,
    navigator: Navigator,
    onFinishAndRedirect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each collectAsState subscribes to one flow, so any emission recomposes this function and
    // rebuilds the resource from the latest values.
    val sendSmsResult by loginViewModel.sendSmsFlow.collectAsState()
    val sendPasswordResult by loginViewModel.sendPasswordFlow.collectAsState()
    val marketingDataResult by loginViewModel.marketingDataFlow.collectAsState()
    val phoneAreaCode by loginViewModel.phoneAreaCodeFlow.collectAsState()
    val phoneNumber by loginViewModel.phoneNumberFlow.collectAsState()
    val firstName by loginViewModel.firstNameFlow.collectAsState()
    val lastName by loginViewModel.lastNameFlow.collectAsState()
    val code by loginViewModel.codeFlow.collectAsState()
    val sex by loginViewModel.sexFlow.collectAsState()
    val privacyCheckBox by loginViewModel.privacyCheckBoxFlow.collectAsState()
    val errorDialog by loginViewModel.errorDialogFlow.collectAsState()
    // The controller is created before the early return below, so it is remembered even during
    // compositions that render nothing.
    val controller = rememberNavController()
    // Nothing is shown until the login arguments are available
    val loginArg = loginViewModel.loginArg ?: return

    // The resource is rebuilt on every recomposition, but each callback is wrapped in remember
    // keyed on its view model, navigator or controller, so the same lambda is passed again until
    // that key changes.
    val resource: LoginScreenResource =
        LoginScreenResource(
            sendSmsData = sendSmsResult,
            sendPasswordData = sendPasswordResult,
            loginArg = loginArg,
            areaCodeList = loginViewModel.areaCodeList,
            marketingData = marketingDataResult,
            phoneArea = phoneAreaCode,
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            code = code,
            sex = sex,
            privacyCheckBox = privacyCheckBox,
            sendSms = remember<() -> Unit>(loginViewModel) { { loginViewModel.sendSms() } },
            sendPassword = remember<() -> Unit>(loginViewModel) { { loginViewModel.sendPassword() } },
            fetchFakeSms = remember<() -> Unit>(loginViewModel) { { loginViewModel.fetchFakeSms() } },
            errorDialog = errorDialog,
            onFullPhoneNumber = remember(loginViewModel) { { areaCode, number ->
                loginViewModel.phoneAreaCodeFlow.value = areaCode
                // The phone number arrives as one callback with two arguments, but it is stored as
                // two separate flows: area code first, then number.
                loginViewModel.phoneNumberFlow.value = number
            }},

            onFirstName = remember(loginViewModel) { { loginViewModel.firstNameFlow.value = it } },
            onLastName = remember(loginViewModel) { { loginViewModel.lastNameFlow.value = it } },
            onCode = remember(loginViewModel) { { loginViewModel.codeFlow.value = it } },
            onSex = remember(loginViewModel) { { loginViewModel.sexFlow.value = it } },
            onPrivacyCheckBox = remember(loginViewModel) { { loginViewModel.privacyCheckBoxFlow.value = it } },
            onGDPRClick = remember(navigator) { { url: String ->
                navigator.navigateTo(WebDestination.Uri(url))
            }},

            onNavigateLoginNav = remember(controller) { { nav: LoginNav -> controller.navigate(nav.route) } },
            onFinishAndRedirect = onFinishAndRedirect,
            dismissErrorDialog = remember(loginViewModel) { { loginViewModel.errorDialogFlow.value = false }},
        )

    // The loading flag is read from the freshly built resource, so it follows the latest collected
    // state.
    JldLockableProgress(resource.isLoading)
    // Only the start route comes from the resource; later moves go through onNavigateLoginNav,
    // which calls controller.navigate with the chosen LoginNav route.
    NavHost(
        navController = controller,
        startDestination = resource.startDestination.route,
        modifier = modifier,
    ) {
        // Both steps get the same resource, so every field and callback is shared between them.
        composable(LoginNav.Login.route) {
            Step1LoginScreen(resource)
        }
        composable(LoginNav.Confirm.route) {
            Step2ConfirmScreen(resource)
        }
    }
}
