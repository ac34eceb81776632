/*
 * Drives the email-code step of registration for the email carried in the navigation route:
 * checking the typed code, resending it, or leaving the flow. Events enter through onUiEvent, each
 * network action runs in viewModelScope around the shared loading flag, and results leave as
 * navigation through the delegated InsideNavigator or as one-off effects on uiEffect.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.register.AuthEmailCheckTokenUseCase
import pl.melrinex.login_data.usecase.register.AuthEmailSendTokenUseCase
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import pl.melrinex.uat_data.usecase.UatEmailCodeUseCase

/**
 * Initial state takes its email from the Step2ConfirmEmailCode route in SavedStateHandle, and
 * navigation calls are forwarded to the injected InsideNavigator.
 */
@HiltViewModel
internal class VerifyEmailCodeViewModel
@Inject
constructor(
    private val authEmailCheckTokenUseCase: AuthEmailCheckTokenUseCase,
    private val authEmailSendTokenUseCase: AuthEmailSendTokenUseCase,
    private val uatEmailCodeUseCase: UatEmailCodeUseCase,
    private val environment: Environment,
    private val savedStateHandle : SavedStateHandle,
    private val insideNavigator : InsideNavigator,
) : StateViewModel<VerifyEmailCodeUiState>(
    initUiState = VerifyEmailCodeUiState(
        email = savedStateHandle.toRoute<EmailRegisterNav.Step2ConfirmEmailCode>().email
    )
),
    InsideNavigator by insideNavigator{
    // A default Channel has no buffer, so send suspends until the screen collects, and
    // receiveAsFlow hands each effect to one collector only.
    private val _uiEffect = Channel<VerifyEmailCodeUiEffect>()
    val uiEffect = _uiEffect.receiveAsFlow()

    // Email and code are read from the current state when the event arrives, not carried by the
    // event.
    fun onUiEvent(event: VerifyEmailCodeUiEvent) {
        when (event) {
            is VerifyEmailCodeUiEvent.VerifyEmailCode -> authEmailVerifyToken(
                email = uiStateValue.email,
                emailToken = uiStateValue.emailTokenState.value,
            )

            is VerifyEmailCodeUiEvent.ResendEmailCode -> authEmailResendToken(
                email = uiStateValue.email,
            )

            is VerifyEmailCodeUiEvent.InterruptRegistration -> handleInterruptRegistration()

            is VerifyEmailCodeUiEvent.AutofillUatCode -> autofillUatCode()
        }
    }

    private fun authEmailVerifyToken(
        email: String,
        emailToken: String,
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            val params = AuthEmailCheckTokenUseCase.Param(
                email = email,
                code = emailToken,
            )
            runCatching {
                authEmailCheckTokenUseCase(params)
            }.onSuccess {
                handleAuthEmailVerifyToken()
            }.onFailure {
                handleAuthVerifyTokenError(it)
            }
            // Loading is cleared after either outcome, since both runCatching branches finish
            // before this line.
            _isLoading.value = false
        }
    }

    // Only UnauthorizedError is shown as a wrong code, and every other failure goes to the shared
    // defaultErrorHandler.
    private suspend fun handleAuthVerifyTokenError(throwable: Throwable) {
        when (throwable) {
            is PragmatistsError.UnauthorizedError -> {
                _uiEffect.send(VerifyEmailCodeUiEffect.InvalidEmailCode())
            }

            else -> defaultErrorHandler(throwable)
        }
    }

    // Moves to the phone step, passing the email and the token held in state.
    private suspend fun handleAuthEmailVerifyToken() {
        navigate(
            destination = EmailRegisterNav.Step3SendPhoneCode(
                email = uiStateValue.email,
                emailToken = uiStateValue.emailToken,
            )
        )
    }

    private fun authEmailResendToken(
        email: String,
    ) {
        // A successful resend changes nothing on screen, and only failures are reported.
        viewModelScope.launch {
            _isLoading.value = true
            runCatching {
                authEmailSendTokenUseCase(email)
            }.onFailure {
                defaultErrorHandler(it)
            }
            _isLoading.value = false
        }
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch { popToStartDestination() }
    }

    private fun autofillUatCode() {
        // In production the request is ignored, so no code is fetched there.
        if (environment.isProd)
            return
        val email = uiStateValue.email
        viewModelScope.launch {
            // A null result leaves the field as it was; otherwise the code is written into the
            // same state the verify event reads.
            val emailToken = uatEmailCodeUseCase(email) ?: return@launch
            uiStateValue.emailTokenState.value = emailToken
        }
    }
}
