/*
 * Runs the validation step of email registration, where onUiEvent sends each screen event to one
 * handler. Validate copies the current form state into a use case parameter and runs the use case
 * in viewModelScope. On success it moves to the next step with that copy plus the route arguments;
 * on failure it passes the error to defaultErrorHandler. Navigation inside the flow goes through
 * the delegated InsideNavigator, and navigation outside it goes through the
 * LoginNavigator-qualified OutsideNavigator.
 */
package pl.melrinex.login_ui.ui.email.register.step5a_validate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.register.AuthValidateUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import javax.inject.Inject

internal class ValidateViewModel @Inject constructor(
    private val authValidateUseCase: AuthValidateUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator
) : StateViewModel<ValidateScreenUiState>(ValidateScreenUiState()), InsideNavigator by insideNavigator {

    /**
     * Decoded from the saved state once, at construction; email, phone and both tokens reach this
     * screen only through these route arguments.
     */
    private val navArgs = savedStateHandle.toRoute<EmailRegisterNav.Step5AValidate>()

    fun onUiEvent(event: ValidateScreenUiEvent) {
        when (event) {
            is ValidateScreenUiEvent.NavigateOutside -> handleNavigateOutside(event)
            ValidateScreenUiEvent.Validate -> validate()
            ValidateScreenUiEvent.InterruptRegistration -> handleInterruptRegistration()
        }
    }

    private fun validate() {
        // Values are captured before launching, so form edits made while the use case is suspended
        // do not change this request.
        val param = AuthValidateUseCase.Param(
            firstName = uiStateValue.firstName,
            lastName = uiStateValue.lastName,
            sex = uiStateValue.requireSex,
            password = uiStateValue.password,
        )
        viewModelScope.launch {
            // Any exception from the use case goes to defaultErrorHandler and the screen stays
            // put; navigation happens only after a normal return.
            runCatching { authValidateUseCase.invoke(param) }
                .onSuccess { validateSuccess(param) }
                .onFailure { defaultErrorHandler(it) }
        }
    }

    /**
     * Form values come from the snapshot that was validated, not from the current state.
     * Step6Register gets exactly the values that passed validation. Email,
     * phone and tokens come from the route, and sex is sent as its serverValue.
     */
    private suspend fun validateSuccess(param: AuthValidateUseCase.Param) {
        navigate(
            destination = EmailRegisterNav.Step6Register(
                email = navArgs.email,
                emailToken = navArgs.emailToken,
                phoneNumber = navArgs.phoneNumber,
                phoneToken = navArgs.phoneToken,
                firstName = param.firstName,
                lastName = param.lastName,
                sex = param.sex.serverValue,
                password = param.password,
            ),
        )
    }

    private fun handleInterruptRegistration() {
        // popToStartDestination comes from the delegated InsideNavigator, and the launch is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch { popToStartDestination() }
    }

    private fun handleNavigateOutside(uiEvent: ValidateScreenUiEvent.NavigateOutside) {
        // The destination is forwarded unchanged; this ViewModel does not inspect it.
        viewModelScope.launch { outsideNavigator.navigateTo(uiEvent.navDestination) }
    }
}
