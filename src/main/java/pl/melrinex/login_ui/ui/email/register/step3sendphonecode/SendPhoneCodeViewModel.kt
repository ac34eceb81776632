/*
 * Drives the phone-code step of email registration. The screen sends events to onUiEvent.
 * SendAuthPhoneToken asks the use case for a phone token, using the email from the navigation
 * route and the entered number. InterruptRegistration pops back to the start destination. On
 * success the flow moves to step 4, carrying the email, email token and phone number. A
 * BadRequestError carrying EMAIL_ALREADY_ASSIGNED emits AccountAlreadyExist, and any other failure
 * goes to defaultErrorHandler.
 */
package pl.melrinex.login_ui.ui.email.register.step3sendphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.register.AuthPhoneSendTokenUseCase
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav

@HiltViewModel
internal class SendPhoneCodeViewModel @Inject constructor(
    private val authPhoneSendTokenUseCase: AuthPhoneSendTokenUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
) : StateViewModel<SendPhoneCodeUiState>(SendPhoneCodeUiState()), InsideNavigator by insideNavigator {

    /**
     * With the default rendezvous capacity, send suspends until the screen collects. receiveAsFlow
     * gives each effect to one collector only.
     */
    private val _uiEffect = Channel<SendPhoneCodeUiEffect>()
    val uiEffect: Flow<SendPhoneCodeUiEffect> = _uiEffect.receiveAsFlow()
    /**
     * Read once at construction, so email and emailToken are those passed when navigating to step
     * 3.
     */
    private val navArgs = savedStateHandle.toRoute<EmailRegisterNav.Step3SendPhoneCode>()

    fun onUiEvent(event: SendPhoneCodeUiEvent) {
        when (event) {
            is SendPhoneCodeUiEvent.SendAuthPhoneToken -> authPhoneSendToken(navArgs.email, uiStateValue.phoneNumber)
            is SendPhoneCodeUiEvent.InterruptRegistration -> handleInterruptRegistration()
        }
    }

    private fun authPhoneSendToken(email: String, phone: String) {
        viewModelScope.launch {
            _isLoading.value = true
            val param = AuthPhoneSendTokenUseCase.Param(email, phone)
            // runCatching turns any thrown exception into a failure, so errors go to
            // authPhoneSendTokenError instead of escaping the coroutine.
            runCatching { authPhoneSendTokenUseCase.invoke(param) }
                .onSuccess { authPhoneSendTokenSuccess() }
                .onFailure { authPhoneSendTokenError(it) }
            // Cleared only after the success or error handler returns, including a suspended
            // navigate or effect send.
            _isLoading.value = false
        }
    }

    private suspend fun authPhoneSendTokenSuccess() {
        navigate(EmailRegisterNav.Step4ConfirmPhoneNumber(navArgs.email, navArgs.emailToken, uiStateValue.phoneNumber))
    }

    private suspend fun authPhoneSendTokenError(throwable: Throwable) {
        when {
            // Only this backend error code becomes an effect; any other BadRequestError falls
            // through to the default handler.
            throwable is PragmatistsError.BadRequestError && throwable.containsError("EMAIL_ALREADY_ASSIGNED") ->
                _uiEffect.send(SendPhoneCodeUiEffect.AccountAlreadyExist())

            else -> defaultErrorHandler(throwable)
        }
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
            popToStartDestination()
        }
    }
}
