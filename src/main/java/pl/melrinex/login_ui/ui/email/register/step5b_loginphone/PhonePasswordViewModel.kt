/*
 * Runs the phone-and-password step of email registration. It signs in with the route's number and
 * the typed password, then loads the user. It then either asks the screen whether to replace an
 * existing account email or applies the new email directly. It ends by finishing login or by
 * opening the additional-data step. Route arguments are read again from SavedStateHandle on each
 * use, and one-shot results reach the screen through a Flow backed by a Channel.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError.ForbiddenError
import pl.melrinex.core.error.PragmatistsError.UnauthorizedError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.login.AuthLoginUseCase
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase.ResetParam.Request
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.login_ui.ui.email.login.EmailLoginNav
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordUiEffect.ShouldOverrideEmail
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordUiEvent.InterruptRegistration
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordUiEvent.Login
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordUiEvent.OverrideEmail
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordUiEvent.RequestReset
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordUiEvent.ReturnIfAccountDeleted
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.usecase.FetchUserUseCase
import pl.melrinex.user_data.usecase.OverrideEmailUseCase

/**
 * Decodes the typed Step5BOverrideEmail route from saved state; every caller decodes it again
 * rather than using a cached copy.
 */
internal fun SavedStateHandle.getNavArgs() = this.toRoute<EmailRegisterNav.Step5BOverrideEmail>()

internal class PhonePasswordViewModel @Inject constructor(
    private val authLoginUseCase: AuthLoginUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val overrideEmailUseCase: OverrideEmailUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,

    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator,
) : StateViewModel<PhonePasswordUiState>(
    PhonePasswordUiState(
        phoneNumber = savedStateHandle.getNavArgs().phoneNumber,
        oldEmail = savedStateHandle.getNavArgs().oldEmail
    )
), InsideNavigator by insideNavigator {

    // This is a rendezvous Channel with no buffer, so send suspends until the screen collects, and
    // each effect is delivered to one collector once.
    private val _uiEffect = Channel<PhonePasswordUiEffect>()
    val uiEffect: Flow<PhonePasswordUiEffect> = _uiEffect.receiveAsFlow()

    // The when is exhaustive over the sealed interface, so adding an event type requires a new
    // branch here.
    fun onUiEvent(uiEvent: PhonePasswordUiEvent) {
        when (uiEvent) {
            is Login -> authLogin(uiEvent)
            is RequestReset -> requestReset(uiEvent)
            is OverrideEmail -> overrideEmail(uiEvent)
            is InterruptRegistration -> handleInterruptRegistration()
            is ReturnIfAccountDeleted -> returnOnAccountDeleted()
        }
    }

    private fun authLogin(uiEvent: Login) {
        viewModelScope.launch {
            val param = AuthLoginUseCase.Param.Phone(
                uiStateValue.phoneNumber,
                uiStateValue.password
            )
            _isLoading.value = true
            // Login and user fetch share one runCatching: if login fails, the fetch is skipped,
            // and a failure in either step reaches handleAuthLoginError.
            val result = runCatching {
                authLoginUseCase(param)
                fetchUserUseCase()
            }
            // At most one of these handlers runs, because a Result holds either a value or an
            // exception, never both.
            result.getOrNull()?.let { handleAuthLoginSuccess(it) }
            result.exceptionOrNull()?.let { handleAuthLoginError(it) }
            _isLoading.value = false
        }
    }

    private suspend fun handleAuthLoginSuccess(user: User) {
        // This is kept in state so that the OverrideEmail event, which arrives later from the
        // screen, can still choose the next destination.
        uiStateValue.skipAdditional = user.hasAllAdditionalData
        // If the account already has an email, the user must choose: the account email and the
        // route's new email are sent as ShouldOverrideEmail, and the flow waits for OverrideEmail.
        // If there is no email, the new one is applied at once.
        if (user.email != null)
            _uiEffect.send(
                ShouldOverrideEmail(
                    oldEmail = user.requireEmail,
                    newEmail = savedStateHandle.getNavArgs().newEmail
                )
            )
        else
            handleOverrideEmail()
    }

    private fun overrideEmail(uiEvent: OverrideEmail) {
        viewModelScope.launch {
            // true applies the route's new email before moving on; false keeps the account email
            // and only moves on.
            if (uiEvent.shouldOverride)
                handleOverrideEmail()
            else
                maybeGoToAdditional()
        }
    }

    private suspend fun handleOverrideEmail() {
        val navArgs = savedStateHandle.getNavArgs()
        val param = OverrideEmailUseCase.Param(
            email = navArgs.newEmail,
            emailToken = navArgs.emailToken
        )
        // A failed override is ignored and leaves the user on this screen
        runCatching {
            overrideEmailUseCase(param)
            maybeGoToAdditional()
        }
    }

    // When skipAdditional is true (copied from hasAllAdditionalData), login ends through
    // loginRegisterNavigator; otherwise the Additional screen is opened.
    private suspend fun maybeGoToAdditional() {
        if (uiStateValue.skipAdditional)
            loginRegisterNavigator.logged()
        else
            navigate(EmailLoginNav.Additional)
    }

    // Only two server codes become dedicated effects. Any other Unauthorized or Forbidden error,
    // and every other exception type, goes to defaultErrorHandler.
    private suspend fun handleAuthLoginError(throwable: Throwable) {
        when (throwable) {
            is UnauthorizedError -> {
                if (throwable.containsError("BAD_CREDENTIALS")) {
                    _uiEffect.send(PhonePasswordUiEffect.InvalidCredentials())
                } else defaultErrorHandler(throwable)
            }
            is ForbiddenError -> {
                if (throwable.containsError("USER_INACTIVE")) {
                    _uiEffect.send(PhonePasswordUiEffect.UserInactive())
                } else defaultErrorHandler(throwable)
            }
            else -> defaultErrorHandler(throwable)
        }
    }

    private fun requestReset(uiEvent: RequestReset) {
        // If the route has no previous email, the event is dropped with no loading indicator and
        // no error.
        val email = savedStateHandle.getNavArgs().oldEmail
            ?: return
        viewModelScope.launch {
            _isLoading.value = true
            val result = runCatching {
                resetPasswordUseCase(Request(email))
            }
            // On success, the handler navigates to the Reset screen with the email; on failure,
            // the shared error handler takes over.
            if (result.isSuccess) handleRequestResetSuccess(email)
            result.exceptionOrNull()?.let(::defaultErrorHandler)
            _isLoading.value = false
        }
    }

    private suspend fun handleRequestResetSuccess(email: String) {
        navigate(EmailLoginNav.Reset(email, false))
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch { popToStartDestination() }
    }

    private fun returnOnAccountDeleted() {
        // This uses the OutsideNavigator qualified by @LoginNavigator to finish, not the delegated
        // InsideNavigator.
        viewModelScope.launch { outsideNavigator.finish() }
    }
}
