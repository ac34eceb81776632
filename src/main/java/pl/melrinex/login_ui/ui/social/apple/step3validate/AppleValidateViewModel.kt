/*
 * Drives the Apple sign-up step that sends the entered name and sex with the phone data to a
 * server check before registration. The route arguments are decoded once from saved state, and
 * onUiEvent sends each UI event to its handler. A successful check moves forward with the route
 * values and the current UI state values. A failure goes to the base error handler. The other
 * events pop back to the start or pass a destination to the login outside navigator.
 */
package pl.melrinex.login_ui.ui.social.apple.step3validate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.apple.AuthAppleValidateUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav

@HiltViewModel
internal class AppleValidateViewModel @Inject constructor(
    private val authAppleValidateUseCase: AuthAppleValidateUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
) : StateViewModel<AppleValidateUiState>(
    initUiState = AppleValidateUiState(),
), InsideNavigator by insideNavigator {

    /**
     * Decoded once when the view model is built, so every handler sees the same phone number,
     * phone token, code, idToken and state that the screen was opened with.
     */
    private val navArgs: AppleRegisterNav.AppleValidate = savedStateHandle.getNavArgs()

    fun onUiEvent(event: AppleValidateUiEvent) {
        when (event) {
            is AppleValidateUiEvent.Validate -> validate(event)
            is AppleValidateUiEvent.InterruptRegistration -> handleInterruptRegistration()
            is AppleValidateUiEvent.NavigateOutside -> handleNavigateOutside(event)
        }
    }

    /**
     * Joins the phone data from the route with the name and sex held in UI state. These values are
     * read before the coroutine starts, so the request uses what the state held at the moment of
     * the event.
     */
    private fun validate(uiEvent: AppleValidateUiEvent.Validate) {
        val phoneNumber = navArgs.phoneNumber
        val phoneToken = navArgs.phoneToken

        val firstName = uiStateValue.firstName
        val lastName = uiStateValue.lastName
        val requireSex = uiStateValue.requireSex

        val param = AuthAppleValidateUseCase.Param(
            firstName = firstName,
            lastName = lastName,
            sex = requireSex,
            phoneNumber = phoneNumber,
            phoneToken = phoneToken,
        )

        viewModelScope.launch {
            // If the use case throws, defaultErrorHandler receives the error and no navigation
            // happens.
            runCatching { authAppleValidateUseCase(param) }
                .onSuccess { validateSuccess() }
                .onFailure { defaultErrorHandler(it) }
        }
    }

    private suspend fun validateSuccess() {
        val phoneNumber = navArgs.phoneNumber
        val phoneToken = navArgs.phoneToken
        val code = navArgs.code
        val idToken = navArgs.idToken
        val state = navArgs.state

        val firstName = uiStateValue.firstName
        val lastName = uiStateValue.lastName
        // The use case gets the sex value itself, while the next route takes its serverValue. The
        // names are read again from UI state here, after the request returns.
        val requireSex = uiStateValue.requireSex.serverValue

        // navigate comes from the InsideNavigator this class delegates to.
        navigate(
            destination = AppleRegisterNav.AppleRegister(
                code = code,
                idToken = idToken,
                state = state,
                phoneNumber = phoneNumber,
                phoneToken = phoneToken,
                sex = requireSex,
                firstName = firstName,
                lastName = lastName,
            ),
        )
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            // Leaves this step by returning to the navigator's start destination.
            popToStartDestination()
        }
    }

    private fun handleNavigateOutside(uiEvent: AppleValidateUiEvent.NavigateOutside) {
        viewModelScope.launch { outsideNavigator.navigateTo(uiEvent.navDestination) }
    }
}

/**
 * Rebuilds the typed AppleValidate route from the arguments Navigation stored in this
 * SavedStateHandle.
 */
private fun SavedStateHandle.getNavArgs(): AppleRegisterNav.AppleValidate =
    toRoute<AppleRegisterNav.AppleValidate>()
