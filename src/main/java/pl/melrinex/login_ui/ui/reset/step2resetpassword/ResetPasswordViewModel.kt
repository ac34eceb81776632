/*
 * Runs the second reset step. It reads the email, token and standalone flag from the navigation
 * route, sends the new password to the reset use case, and on success moves to the success
 * destination. Navigation calls not defined here are delegated to the injected InsideNavigator.
 * Finishing either closes the host through the outside navigator or pops back past the verify-code
 * step.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
  private val resetPasswordUseCase: ResetPasswordUseCase,
  private val savedStateHandle: SavedStateHandle,
  private val insideNavigator: InsideNavigator,
  @LoginNavigator private val outsideNavigator: OutsideNavigator,
) : StateViewModel<ResetPasswordUiState>(
  initUiState = ResetPasswordUiState(email = savedStateHandle.navArgs.email),
),
  InsideNavigator by insideNavigator {

  /**
   * Read once at construction; it sets the success route's flag and decides how finishing exits.
   */
  private val isStandalone = savedStateHandle.toRoute<ResetPasswordNav.ResetPassword>().isStandalone

  fun onUiEvent(uiEvent: ResetPasswordUiEvent) {
    when (uiEvent) {
      is ResetPasswordUiEvent.ChangePassword -> changePassword(uiEvent)
      is ResetPasswordUiEvent.FinishResetPassword -> finishResetPassword()
    }
  }

  private fun changePassword(uiEvent: ResetPasswordUiEvent.ChangePassword) {
    viewModelScope.launch {
      // Loading is set before the call and cleared after it on both outcomes, because runCatching
      // keeps errors from leaving the coroutine.
      _isLoading.value = true
      runCatching {
        resetPasswordUseCase.invoke(
          ResetPasswordUseCase.ResetParam.Reset(
            email = savedStateHandle.navArgs.email,
            token = savedStateHandle.navArgs.emailToken,
            password = uiStateValue.password,
          ),
        )
      }.onSuccess {
        // The email comes from the state, which was filled from the route at construction.
        navigate(
          destination = ResetPasswordNav.Success(
            email = uiStateValue.email,
            isStandalone = isStandalone,
          ),
        )
      }.onFailure { error -> defaultErrorHandler(throwable = error) }
      _isLoading.value = false
    }
  }

  private fun finishResetPassword() {
    viewModelScope.launch {
      if (isStandalone) {
        outsideNavigator.finish()
      } else {
        // With inclusive set to true, the VerifyCode entry is also removed, which returns to
        // whatever came before it.
        insideNavigator.popBackStack(
          destination = ResetPasswordNav.VerifyCode(
            email = savedStateHandle.navArgs.email,
            isStandalone = false,
          ),
          inclusive = true,
        )
      }
    }
  }
}
