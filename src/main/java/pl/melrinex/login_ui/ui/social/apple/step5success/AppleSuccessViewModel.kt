/*
 * Ends the Apple sign-up flow by telling the login navigator that registration finished.
 */
package pl.melrinex.login_ui.ui.social.apple.step5success

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator

internal class AppleSuccessViewModel @Inject constructor(
    private val loginRegisterNavigator: LoginRegisterNavigator,
) : BaseViewModel() {
  /** Finish register */
  fun onFinishRegister() {
    // Launched in viewModelScope, so the call is cancelled if the view model is cleared first.
    viewModelScope.launch { loginRegisterNavigator.registered() }
  }
}
