/*
 * Ends the registration flow. It asks LoginRegisterNavigator to report the user as registered when
 * the screen signals completion.
 */
package pl.melrinex.login_ui.ui.email.register.step7success

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator

@HiltViewModel
class RegisterSuccessViewModel @Inject constructor(
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator,
) : BaseViewModel() {

    fun onFinishRegister() {
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            loginRegisterNavigator.registered()
        }
    }
}
