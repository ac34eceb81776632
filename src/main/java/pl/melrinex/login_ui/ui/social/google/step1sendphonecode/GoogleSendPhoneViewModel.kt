/*
 * Drives the phone step of Google registration: it reads the Google token from the route and sends
 * it with the entered number to request an SMS. On success it navigates to verification with the
 * same token and number. Two known bad-request codes become one-off effects; other failures go to
 * the base error handler.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.google.AuthGoogleSendSmsUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav

@HiltViewModel
internal class GoogleSendPhoneViewModel @Inject constructor(
    private val authGoogleSendSmsUseCase: AuthGoogleSendSmsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator
) : StateViewModel<GoogleSendPhoneUiState>(GoogleSendPhoneUiState()), InsideNavigator by insideNavigator {

    /**
     * Default Channel is rendezvous: each effect reaches one collector once, and send suspends
     * until the screen receives it.
     */
    private val _uiEffect: Channel<GoogleSendPhoneUiEffect> = Channel()
    val uiEffect = _uiEffect.receiveAsFlow()

    /**
     * Decoded once at construction; the token feeds both the SMS request and the verification
     * route.
     */
    private val args = savedStateHandle.toRoute<GoogleRegisterNav.GoogleSendPhoneToken>()

    fun onUiEvent(uiEvent: GoogleSendPhoneUiEvent) {
        when (uiEvent) {
            is GoogleSendPhoneUiEvent.SendPhoneNumber -> sendPhoneNumber(uiEvent)
            is GoogleSendPhoneUiEvent.InterruptRegistration -> handleInterruptRegistration()
        }
    }

    private fun sendPhoneNumber(uiEvent: GoogleSendPhoneUiEvent.SendPhoneNumber) {
        // The number is read when the event arrives, so it reflects the latest form input.
        val param = AuthGoogleSendSmsUseCase.Param(
            args.googleToken,
            uiStateValue.phoneNumber
        )
        viewModelScope.launch {
            // Exceptions from the use case are caught here and routed to the error handler rather
            // than failing the coroutine.
            runCatching { authGoogleSendSmsUseCase.invoke(param) }
                .onSuccess { handleSendPhoneNumberSuccess() }
                .onFailure { handleSendPhoneNumberError(it) }
        }
    }

    private suspend fun handleSendPhoneNumberSuccess() {
        navigate(
            destination = GoogleRegisterNav.GoogleVerifyPhoneToken(
                args.googleToken,
                uiStateValue.phoneNumber
            )
        )
    }

    private suspend fun handleSendPhoneNumberError(throwable: Throwable) {
        // Only BadRequestError is inspected for codes; if both codes are present,
        // AccountAlreadyExist wins because it is checked first.
        when (throwable) {
            is PragmatistsError.BadRequestError -> when {
                throwable.containsError("GOOGLE_USER_ALREADY_EXIST") -> {
                    _uiEffect.send(GoogleSendPhoneUiEffect.AccountAlreadyExist())
                }

                throwable.containsError("GOOGLE_FETCH_USER_ERROR") -> {
                    _uiEffect.send(GoogleSendPhoneUiEffect.GoogleFetchUserError())
                }

                else -> defaultErrorHandler(throwable)
            }

            else -> defaultErrorHandler(throwable)
        }
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            // Leaves the registration flow by popping back to the navigator's start destination.
            insideNavigator.popToStartDestination()
        }
    }
}
