/*
 * Drives the phone-code step of e-mail registration. It reads the route arguments (email, email
 * token, phone number), takes screen events through onUiEvent, and turns them into use-case calls,
 * navigation or one-off effects. Verifying calls the check-token use case, and the response or
 * error picks the next step: override e-mail, create password, the validation form, or an
 * invalid-code effect. Resending only calls the send-token use case again, and interruption pops
 * back to the start destination. Outside production the SMS code can be fetched and written into
 * the state's phone token.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_api.model.register.AuthPhoneCheckTokenDto
import pl.melrinex.login_data.usecase.register.AuthPhoneCheckTokenUseCase
import pl.melrinex.login_data.usecase.register.AuthPhoneSendTokenUseCase
import pl.melrinex.uat_data.usecase.UatSmsCodeUseCase

/**
 * Decodes the Step4ConfirmPhoneNumber route arguments from the saved state; it is called both for
 * the initial UI state and for navArgs.
 */
private fun SavedStateHandle.getNavArgs() = toRoute<EmailRegisterNav.Step4ConfirmPhoneNumber>()

internal class VerifyPhoneCodeViewModel @Inject constructor(
    private val authPhoneSendTokenUseCase: AuthPhoneSendTokenUseCase,
    private val authPhoneCheckTokenUseCase: AuthPhoneCheckTokenUseCase,
    private val uatSmsCodeUseCase: UatSmsCodeUseCase,
    private val environment: Environment,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
) : StateViewModel<VerifyPhoneCodeUiState>(
    initUiState = VerifyPhoneCodeUiState(
        savedStateHandle.getNavArgs().phoneNumber
    )
), InsideNavigator by insideNavigator {

    // Route arguments used to build the use-case params and the next steps' routes. The phone
    // number here is the same one shown in the UI state.
    private val navArgs: EmailRegisterNav.Step4ConfirmPhoneNumber = savedStateHandle.getNavArgs()
    // The channel is created with default capacity, which is rendezvous, so send suspends until
    // the screen collects the effect. receiveAsFlow hands each effect to a single collector.
    private val _uiEffect = Channel<VerifyPhoneCodeUiEffect>()
    val uiEffect: Flow<VerifyPhoneCodeUiEffect> = _uiEffect.receiveAsFlow()

    internal fun onUiEvent(event: VerifyPhoneCodeUiEvent) {
        when (event) {
            is VerifyPhoneCodeUiEvent.VerifyPhoneToken -> this.verifyPhoneToken(event)
            is VerifyPhoneCodeUiEvent.ResendPhoneToken -> this.resendPhoneToken(event)
            is VerifyPhoneCodeUiEvent.InterruptRegistration -> this.handleInterruptRegistration()
            is VerifyPhoneCodeUiEvent.AutofillUatCode -> autofillUatCode()
        }
    }

    private fun verifyPhoneToken(uiEvent: VerifyPhoneCodeUiEvent.VerifyPhoneToken) {
        viewModelScope.launch {
            // The flag is cleared only after the success or error branch has finished, including
            // any navigation or effect send.
            _isLoading.value = true
            // Sends the code currently held in the UI state together with the email and phone from
            // the route.
            val param = AuthPhoneCheckTokenUseCase.Param(
                email = navArgs.email,
                phone = navArgs.phoneNumber,
                phoneToken = uiStateValue.phoneToken,
            )

            // Captures any thrown error, so only one of the two branches below runs: a returned
            // DTO goes to the success path, and a failure goes to the error path.
            val result = runCatching {
                authPhoneCheckTokenUseCase(param = param)
            }
            result.getOrNull()?.let { data ->
                this@VerifyPhoneCodeViewModel.verifyTokenSuccess(data)
            }
            result.exceptionOrNull()?.let { throwable ->
                this@VerifyPhoneCodeViewModel.verifyTokenError(throwable)
            }
            _isLoading.value = false
        }
    }

    private suspend fun verifyTokenError(throwable: Throwable) {
        // Only UnauthorizedError is inspected further. Any other error, or an unauthorized error
        // carrying neither code, falls to defaultErrorHandler. UNAUTHORIZED is checked first, so
        // if both codes are present the invalid-code effect wins.
        if (throwable is PragmatistsError.UnauthorizedError) {
            if (throwable.containsError("UNAUTHORIZED")) {
                _uiEffect.send(VerifyPhoneCodeUiEffect.InvalidPhoneCode())
            } else if (throwable.containsError("UNKNOWN_USER")) {
                this@VerifyPhoneCodeViewModel.goToRegistrationForm()
            } else {
                defaultErrorHandler(throwable)
            }
        } else {
            defaultErrorHandler(throwable)
        }
    }

    private suspend fun verifyTokenSuccess(data: AuthPhoneCheckTokenDto) {
        // If hasPassword is true, the flow goes to Step5B (override e-mail); if false, it goes to
        // Step5C (create password), prefilled with the returned name and sex.
        if (data.hasPassword) {
            this@VerifyPhoneCodeViewModel.goToOverrideEmail(data)
        } else {
            this@VerifyPhoneCodeViewModel.goToCreatePassword(data)
        }
    }

    private suspend fun goToOverrideEmail(data: AuthPhoneCheckTokenDto) {
        // The e-mail returned by the check comes first, then the e-mail entered in this flow, so
        // the next step has both.
        EmailRegisterNav.Step5BOverrideEmail(
            data.email,
            navArgs.email,
            navArgs.emailToken,
            navArgs.phoneNumber,
            uiStateValue.phoneToken,
        ).also {
            navigate(it)
        }
    }

    private suspend fun goToCreatePassword(data: AuthPhoneCheckTokenDto) {
        EmailRegisterNav.Step5CCreatePassword(
            navArgs.email,
            navArgs.emailToken,
            navArgs.phoneNumber,
            uiStateValue.phoneToken,
            data.firstName,
            data.lastName,
            data.sex,
        ).also {
            navigate(it)
        }
    }

    private fun resendPhoneToken(uiEvent: VerifyPhoneCodeUiEvent.ResendPhoneToken) {
        // Built before launching, from the route arguments only; a successful send changes no
        // state.
        val param = AuthPhoneSendTokenUseCase.Param(
            email = navArgs.email,
            phone = navArgs.phoneNumber,
        )

        viewModelScope.launch {
            _isLoading.value = true
            try {
                authPhoneSendTokenUseCase(param = param)
            } catch (throwable: Throwable) {
                // Send failures go to the shared handler; the loading flag is still cleared below.
                defaultErrorHandler(throwable)
            }
            _isLoading.value = false
        }
    }

    // Starts its own coroutine even though its caller is suspending. The route passes on the email
    // token, the phone number and the entered code.
    private fun goToRegistrationForm() {
        viewModelScope.launch {
            EmailRegisterNav.Step5AValidate(
                navArgs.email,
                navArgs.emailToken,
                navArgs.phoneNumber,
                uiStateValue.phoneToken,
            ).also {
                navigate(it)
            }
        }
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            // Leaves the registration flow by popping back to the navigator's start destination.
            insideNavigator.popToStartDestination()
        }
    }

    // Outside production the SMS code is fetched and filled in automatically.
    private fun autofillUatCode() {
        // Autofill does nothing in production.
        if (environment.isProd) return
        // Read before launching, so the request uses the number held when the event arrived.
        val phoneNumber = uiStateValue.phoneNumber

        viewModelScope.launch {
            // A null result leaves the typed code unchanged. A non-null result is written through
            // the MutableState, so the screen shows it.
            uatSmsCodeUseCase(phoneNumber)?.let {
                uiStateValue.phoneToken = it
            }
        }
    }
}
