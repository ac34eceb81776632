/*
 * Drives the password step of email login: onUiEvent routes each screen event to a login,
 * reset-request or exit handler. Each handler runs in viewModelScope and ends by navigating,
 * calling a navigator or sending a one-off effect. The email comes from the route at construction,
 * and the password is read from the UI state when login starts.
 */
package pl.melrinex.login_ui.ui.email.login.step1password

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
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.login.AuthLoginUseCase
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.login_ui.ui.email.login.EmailLoginNav
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.usecase.FetchUserUseCase

/**
 * The initial email is read from the EmailLoginNav.Password route arguments in savedStateHandle,
 * and navigate calls go to insideNavigator by interface delegation.
 */
@HiltViewModel
internal class EmailPasswordViewModel @Inject constructor(

    private val authLoginUseCase: AuthLoginUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val savedStateHandle: SavedStateHandle,

    insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator
) : StateViewModel<EmailPasswordUiState>(
    EmailPasswordUiState(email = savedStateHandle.toRoute<EmailLoginNav.Password>().email)
), InsideNavigator by insideNavigator {

    /**
     * Effects go through a rendezvous Channel so each one is consumed once, and send suspends
     * until a collector of uiEffect receives it.
     */
    private val _uiEffect = Channel<EmailPasswordUiEffect>()
    val uiEffect: Flow<EmailPasswordUiEffect> = _uiEffect.receiveAsFlow()

    internal fun onUiEvent(uiEvent: EmailPasswordUiEvent) {
        when (uiEvent) {
            is EmailPasswordUiEvent.Login -> authLogin(uiEvent)
            is EmailPasswordUiEvent.RequestReset -> requestReset(uiEvent)
            is EmailPasswordUiEvent.ReturnIfAccountDeleted -> returnOnAccountDeleted()
        }
    }

    private fun authLogin(uiEvent: EmailPasswordUiEvent.Login) {
        viewModelScope.launch {
            val email = AuthLoginUseCase.Param.Email(uiStateValue.email, uiStateValue.password)
            _isLoading.value = true
            // Login and user fetch share one runCatching, so a failure in either reaches
            // handleAuthLoginError and the success value is the fetched User.
            runCatching {
                authLoginUseCase(email)
                fetchUserUseCase()
            }.onSuccess {
                handleAuthLoginSuccess(it)
            }.onFailure {
                handleAuthLoginError(it)
            }
            // Runs after either branch, so loading clears on success and failure alike.
            _isLoading.value = false
        }
    }

    private suspend fun handleAuthLoginSuccess(user: User) {
        // A user lacking additional data goes to the Additional step instead of finishing login.
        if (user.hasAllAdditionalData) {
            loginRegisterNavigator.logged()
        } else {
            navigate(EmailLoginNav.Additional)
        }
    }

    private suspend fun handleAuthLoginError(throwable: Throwable) {
        // Only UnauthorizedError with BAD_CREDENTIALS or ForbiddenError with USER_INACTIVE gets a
        // dedicated effect; other codes on those types fall to defaultErrorHandler.
        when {
            throwable is PragmatistsError.UnauthorizedError -> {
                if (throwable.containsError("BAD_CREDENTIALS"))
                    _uiEffect.send(EmailPasswordUiEffect.InvalidCredentials())
                else defaultErrorHandler(throwable)
            }

            throwable is PragmatistsError.ForbiddenError -> {
                if (throwable.containsError("USER_INACTIVE"))
                    _uiEffect.send(EmailPasswordUiEffect.UserInactive())
                else defaultErrorHandler(throwable)
            }

            else -> defaultErrorHandler(throwable)
        }
    }

    private fun requestReset(uiEvent: EmailPasswordUiEvent.RequestReset) {
        // Captured before launching, so the reset request and the Reset route use the same email.
        val email = uiStateValue.email
        viewModelScope.launch {
            _isLoading.value = true
            runCatching {
                resetPasswordUseCase(ResetPasswordUseCase.ResetParam.Request(email))
                Unit
            }.onSuccess {
                handleRequestResetSuccess(email)
            }.onFailure {
                defaultErrorHandler(it)
            }
            _isLoading.value = false
        }
    }

    private suspend fun handleRequestResetSuccess(email: String) {
        navigate(EmailLoginNav.Reset(email, false))
    }

    private fun returnOnAccountDeleted() {
        viewModelScope.launch {
            outsideNavigator.finish()
        }
    }
}
