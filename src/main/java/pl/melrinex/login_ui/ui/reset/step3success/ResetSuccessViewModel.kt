/*
 * Leaves the password reset flow from its success screen, using the Success route's arguments from
 * saved state. A standalone run finishes through the login-qualified outside navigator; otherwise
 * the inner back stack is popped to the verify-code route.
 */
package pl.melrinex.login_ui.ui.reset.step3success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav

class ResetSuccessViewModel @Inject constructor(
	private val savedStateHandle: SavedStateHandle,
	private val insideNavigator: InsideNavigator,
	@LoginNavigator private val outsideNavigator: OutsideNavigator,
) : BaseViewModel() {

	private val email = savedStateHandle.getNavArgs().email
	private val isStandalone = savedStateHandle.getNavArgs().isStandalone

	fun finishResetPassword() {
		viewModelScope.launch {
			if (isStandalone) {
				outsideNavigator.finish()
			} else {
				// Rebuilt from the route's email with isStandalone false, matching the
				// non-standalone case this branch covers.
				insideNavigator.popBackStack(
					ResetPasswordNav.VerifyCode(
						email = savedStateHandle.getNavArgs().email,
						isStandalone = false,
					),
					true,
				)
			}
		}
	}

}
