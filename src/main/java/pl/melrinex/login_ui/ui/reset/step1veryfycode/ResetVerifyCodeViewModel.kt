/*
 * ViewModel for the reset-password step where the user enters the code sent by email. It can
 * resend the code, check it through the reset use case, and on success navigate to the
 * new-password screen with the email and token. Each network call is wrapped in the loading flag.
 * A wrong code reaches the screen as a one-shot effect, while other errors go to the shared error
 * handler. Finishing either closes the outer flow when standalone or pops this screen off the
 * inside navigation stack.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.reset.ResetPasswordNav
import pl.melrinex.uat_data.usecase.UatEmailCodeUseCase
import javax.inject.Inject

@HiltViewModel
class ResetVerifyCodeViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val uatEmailCodeUseCase: UatEmailCodeUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val environment: Environment,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
) : StateViewModel<ResetVerifyCodeUiState>(
    initUiState = ResetVerifyCodeUiState(
        email = getNavArgs(savedStateHandle).email,
        isStandalone = getNavArgs(savedStateHandle).isStandalone,
    ),
), InsideNavigator by insideNavigator {

    /**
     * Read once from the route, so it matches the flag already placed in the initial state.
     */
    private val isStandalone = getNavArgs(savedStateHandle).isStandalone

    /**
     * A channel created with no capacity argument is a rendezvous channel, so send suspends until
     * the screen collects. receiveAsFlow hands each effect to only one collector.
     */
    private val _uiEffect = Channel<ResetVerifyCodeUiEffect>()
    val uiEffect = _uiEffect.receiveAsFlow()

    fun onUiEvent(uiEvent: ResetVerifyCodeUiEvent) {
        when (uiEvent) {
            is ResetVerifyCodeUiEvent.ResendEmailCode -> resendToken(uiEvent)
            is ResetVerifyCodeUiEvent.VerifyEmailCode -> verifyToken(uiEvent)
            is ResetVerifyCodeUiEvent.FinishResetPassword -> finishResetPassword()
            is ResetVerifyCodeUiEvent.AutofillUatCode -> autofillUatCode()
        }
    }

    private fun resendToken(uiEvent: ResetVerifyCodeUiEvent.ResendEmailCode) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // The use case's return value is ignored; only a thrown error changes what happens
                // next.
                resetPasswordUseCase(
                    param = ResetPasswordUseCase.ResetParam.Request(uiStateValue.email)
                )
            } catch (error: Throwable) {
                defaultErrorHandler(error)
            }
            // Reached after both the success and the caught-error path, so the spinner is cleared
            // either way.
            _isLoading.value = false
        }
    }

    private fun verifyToken(uiEvent: ResetVerifyCodeUiEvent.VerifyEmailCode) {
        viewModelScope.launch {
            _isLoading.value = true
            // Email and token are read from the current state both for the check and again for the
            // navigation arguments.
            runCatching {
                resetPasswordUseCase(
                    param = ResetPasswordUseCase.ResetParam.Check(
                        email = uiStateValue.email,
                        token = uiStateValue.emailToken,
                    )
                )
            }.fold(
                onSuccess = {
                    navigate(
                        ResetPasswordNav.ResetPassword(
                            email = uiStateValue.email,
                            emailToken = uiStateValue.emailToken,
                            isStandalone = isStandalone
                        )
                    )
                },
                onFailure = { verifyTokenError(it) }
            )
            _isLoading.value = false
        }
    }

    private suspend fun verifyTokenError(throwable: Throwable) {
        // An unauthorized response is treated as a wrong code and shown inline instead of through
        // the generic handler.
        if (throwable is PragmatistsError.UnauthorizedError) {
            _uiEffect.send(ResetVerifyCodeUiEffect.InvalidEmailCode())
            return
        }
        defaultErrorHandler(throwable)
    }

    private fun finishResetPassword() {
        viewModelScope.launch {
            // In standalone mode the outer navigator ends the whole flow. Otherwise the back stack
            // is popped with inclusive set, which removes the verify-code screen as well.
            if (isStandalone) {
                outsideNavigator.finish()
            } else {
                popBackStack(
                    destination = ResetPasswordNav.VerifyCode(
                        email = getNavArgs(savedStateHandle).email,
                        isStandalone = false
                    ),
                    inclusive = true
                )
            }
        }
    }

    // Fills in the email code automatically outside production.
    private fun autofillUatCode() {
        if (environment.isProd) return
        // Captured before launching, so the lookup uses the email shown when the event arrived.
        val email = uiStateValue.email
        viewModelScope.launch {
            // A null result leaves the current token untouched.
            uatEmailCodeUseCase(email)?.let { token ->
                uiStateValue.emailToken = token
            }
        }
    }
}

/**
 * Decodes the VerifyCode route from saved state on each call rather than caching it.
 */
private fun getNavArgs(savedStateHandle: SavedStateHandle) =
    savedStateHandle.toRoute<ResetPasswordNav.VerifyCode>()
