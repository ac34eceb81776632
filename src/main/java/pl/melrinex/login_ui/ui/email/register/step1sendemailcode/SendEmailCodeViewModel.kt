/*
 * Runs the first e-mail registration step, taking its e-mail from the navigation route held in
 * SavedStateHandle. onUiEvent either sends a code through the use case and then moves to the
 * confirmation step with the same e-mail, or abandons registration by popping back. Navigation
 * calls go to the injected InsideNavigator through delegation.
 */
package pl.melrinex.login_ui.ui.email.register.step1sendemailcode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.register.AuthEmailSendTokenUseCase
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav

@HiltViewModel
internal class SendEmailCodeViewModel @Inject constructor(
    private val authEmailSendTokenUseCase: AuthEmailSendTokenUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
) : StateViewModel<SendEmailCodeUiState>(
    initUiState = SendEmailCodeUiState(
        email = savedStateHandle.toRoute<EmailRegisterNav.Step1SendEmailCode>().email
    )
), InsideNavigator by insideNavigator {
    fun onUiEvent(event: SendEmailCodeUiEvent) {
        when (event) {
            is SendEmailCodeUiEvent.SendAuthEmailToken -> authEmailSendToken()
            is SendEmailCodeUiEvent.InterruptRegistration -> handleInterruptRegistration()
        }
    }

    /**
     * Launches in viewModelScope, so the request is cancelled when the view model is cleared.
     */
    private fun authEmailSendToken() {
        viewModelScope.launch {
            _isLoading.value = true
            runCatching {
                // The e-mail comes from the current state, so a later state change would change
                // the address used.
                authEmailSendTokenUseCase(email = uiStateValue.email)
            }.onSuccess {
                handleAuthEmailSendToken()
            }.onFailure(::defaultErrorHandler)
            // Loading is reset after success or failure, because runCatching captures the
            // exception instead of letting it escape.
            _isLoading.value = false
        }
    }

    /**
     * The next step receives the same e-mail to confirm.
     */
    private suspend fun handleAuthEmailSendToken() {
        navigate(
            destination = EmailRegisterNav.Step2ConfirmEmailCode(
                email = uiStateValue.email,
            ),
        )
    }

    /**
     * Registration is abandoned without calling the use case.
     */
    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            popToStartDestination()
        }
    }
}
