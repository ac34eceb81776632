/*
 * Finishes the Google sign-up flow by calling the navigator's registered step in a coroutine that
 * lives as long as the view model.
 */
package pl.melrinex.login_ui.ui.social.google.step5success

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator

class GoogleSuccessViewModel @Inject constructor(
    private val loginRegisterNavigator: LoginRegisterNavigator
) : BaseViewModel() {

    fun onFinishRegister() {
        viewModelScope.launch {
            loginRegisterNavigator.registered()
        }
    }
}
