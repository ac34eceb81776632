/*
 * Drives the phone-number step of Apple registration. The code and idToken from the navigation
 * route, plus the phone number in UI state, go to the SMS use case on a coroutine. Success moves
 * to the verification step with the same route values and the phone number. Failure either emits a
 * one-off effect or goes to the default error handling.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.apple.AuthAppleSendSmsUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav

class AppleSendPhoneViewModel @Inject constructor(
    private val authAppleSendSmsUseCase: AuthAppleSendSmsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator
) : StateViewModel<AppleSendPhoneUiState>(AppleSendPhoneUiState()), InsideNavigator by insideNavigator {

    /**
     * Effects go through a Channel so each one is received once, by a single collector; send
     * suspends until the effect is taken.
     */
    private val _uiEffect = Channel<AppleSendPhoneUiEffect>()
    val uiEffect: Flow<AppleSendPhoneUiEffect> = _uiEffect.receiveAsFlow()

    /**
     * Decoded once at construction, so the saved state must hold an AppleSendPhoneToken route.
     */
    private val args = savedStateHandle.toRoute<AppleRegisterNav.AppleSendPhoneToken>()

    fun onUiEvent(uiEvent: AppleSendPhoneUiEvent) {
        when (uiEvent) {
            is AppleSendPhoneUiEvent.SendPhoneNumber -> sendPhoneNumber(uiEvent)
            is AppleSendPhoneUiEvent.InterruptRegistration -> handleInterruptRegistration()
        }
    }

    private fun sendPhoneNumber(uiEvent: AppleSendPhoneUiEvent.SendPhoneNumber) {
        // The phone number is read from UI state at the moment of the event.
        val param = AuthAppleSendSmsUseCase.Param(args.code, args.idToken, uiStateValue.phoneNumber)
        viewModelScope.launch {
            // Any exception from the use case goes to onFailure.
            runCatching { authAppleSendSmsUseCase.invoke(param) }
                .onSuccess { handleSendPhoneNumberSuccess() }
                .onFailure { handleSendPhoneNumberError(it) }
        }
    }

    private suspend fun handleSendPhoneNumberSuccess() {
        navigate(AppleRegisterNav.AppleVerifyPhoneToken(args.code, args.idToken, args.state, uiStateValue.phoneNumber))
    }

    private suspend fun handleSendPhoneNumberError(throwable: Throwable) {
        // Only a BadRequestError containing EMAIL_ALREADY_ASSIGNED becomes the AccountAlreadyExist
        // effect; any other error falls through to defaultErrorHandler.
        when (throwable) {
            is PragmatistsError.BadRequestError -> when {
                (throwable.containsError("EMAIL_ALREADY_ASSIGNED")) -> _uiEffect.send(AppleSendPhoneUiEffect.AccountAlreadyExist())
                else -> defaultErrorHandler(throwable)
            }
            else -> defaultErrorHandler(throwable)
        }
    }

    private fun handleInterruptRegistration() {
        // popToStartDestination is launched in viewModelScope because this handler is not a
        // suspend function.
        viewModelScope.launch { popToStartDestination() }
    }
}
