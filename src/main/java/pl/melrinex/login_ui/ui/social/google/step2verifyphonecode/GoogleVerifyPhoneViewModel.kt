/*
 * Drives the Google sign-up step where the user enters the SMS code sent to their phone. Each
 * event from onUiEvent launches a coroutine that raises _isLoading, calls a use case with the
 * phone number and Google token from the navigation route plus the typed code, and lowers
 * _isLoading afterwards. Success either completes login through loginRegisterNavigator or moves on
 * to the validation step. Recognised server error codes become effects on uiEffect, and any other
 * failure goes to defaultErrorHandler.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.google.AuthGoogleOverrideEmailUseCase
import pl.melrinex.login_data.usecase.google.AuthGoogleSendSmsUseCase
import pl.melrinex.login_data.usecase.google.AuthGoogleVerifySmsUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.uat_data.usecase.UatSmsCodeUseCase
import pl.melrinex.user_data.usecase.FetchUserUseCase
import pl.melrinex.login_api.model.google.AuthGoogleSmsCodeVerifyDto

/**
 * The route is decoded from the handle on each access.
 */
private fun getNavArgs(savedStateHandle: SavedStateHandle): GoogleRegisterNav.GoogleVerifyPhoneToken =
    savedStateHandle.toRoute<GoogleRegisterNav.GoogleVerifyPhoneToken>()

/**
 * InsideNavigator is delegated to the injected navigator, and the initial state is built from the
 * route's phone number.
 */
@HiltViewModel
internal class GoogleVerifyPhoneViewModel @Inject constructor(
    private val authGoogleSendSmsUseCase: AuthGoogleSendSmsUseCase,
    private val authGoogleVerifySmsUseCase: AuthGoogleVerifySmsUseCase,
    private val authGoogleOverrideEmailUseCase: AuthGoogleOverrideEmailUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val uatSmsCodeUseCase: UatSmsCodeUseCase,
    private val environment: Environment,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator
) : StateViewModel<GoogleVerifyPhoneUiState>(
    GoogleVerifyPhoneUiState(getNavArgs(savedStateHandle).phoneNumber)
), InsideNavigator by insideNavigator {

    // A default Channel has no buffer, so send suspends until the screen collects, and
    // receiveAsFlow hands each effect to one collector once.
    private val _uiEffect = Channel<GoogleVerifyPhoneUiEffect>()
    val uiEffect = _uiEffect.receiveAsFlow()

    // The when covers every case of the sealed interface, so a new event type will not compile
    // until it is routed here.
    fun onUiEvent(event: GoogleVerifyPhoneUiEvent) {
        when (event) {
            is GoogleVerifyPhoneUiEvent.VerifyPhoneCode -> verifyPhone(event)
            is GoogleVerifyPhoneUiEvent.ResendPhoneCode -> resendCode(event)
            is GoogleVerifyPhoneUiEvent.OverrideEmail -> overrideEmail(event)
            is GoogleVerifyPhoneUiEvent.InterruptRegistration -> handleInterruptRegistration()
            is GoogleVerifyPhoneUiEvent.AutofillUatCode -> autofillUatCode()
        }
    }

    // Sends the user's answer on replacing the account email along with the already verified code.
    private fun overrideEmail(uiEvent: GoogleVerifyPhoneUiEvent.OverrideEmail) = viewModelScope.launch {
        _isLoading.value = true
        val params = AuthGoogleOverrideEmailUseCase.Param(
            phoneNumber = getNavArgs(savedStateHandle).phoneNumber,
            googleToken = getNavArgs(savedStateHandle).googleToken,
            phoneToken = uiStateValue.phoneToken,
            shouldOverrideEmail = uiEvent.shouldOverrideEmail
        )
        // Both calls share one runCatching, so a failure in fetchUserUseCase also goes to
        // overrideError and login is not completed.
        runCatching {
            authGoogleOverrideEmailUseCase(params)
            fetchUserUseCase()
        }
            .onSuccess { overrideSuccess() }
            .onFailure { overrideError(it) }
        // Reached after either branch, because runCatching turns the exception into a result.
        _isLoading.value = false
    }

    private suspend fun overrideSuccess() {
        loginRegisterNavigator.logged()
    }

    private suspend fun overrideError(throwable: Throwable) {
        when {
            // Only a bad request carrying GOOGLE_FETCH_USER_ERROR gets its own effect.
            throwable is PragmatistsError.BadRequestError && throwable.containsError("GOOGLE_FETCH_USER_ERROR") -> {
                _uiEffect.send(GoogleVerifyPhoneUiEffect.GoogleFetchUserError())
            }
            else -> defaultErrorHandler(throwable)
        }
    }

    private fun verifyPhone(uiEvent: GoogleVerifyPhoneUiEvent.VerifyPhoneCode) = viewModelScope.launch {
        _isLoading.value = true
        val params = AuthGoogleVerifySmsUseCase.Param(
            phoneNumber = getNavArgs(savedStateHandle).phoneNumber,
            googleToken = getNavArgs(savedStateHandle).googleToken,
            phoneToken = uiStateValue.phoneToken
        )
        runCatching {
            // Without Google user data the account already exists, so the user is fetched instead
            authGoogleVerifySmsUseCase(params)
                .googleUserJson
                ?: run {
                    fetchUserUseCase()
                    // The null result marks an existing account. For example, when googleUserJson
                    // is null, the user is fetched and verifyPhoneSuccess receives null and logs
                    // in. When it is non-null, it is returned unchanged for the validation step.
                    null
                }
        }
            .onSuccess { verifyPhoneSuccess(it) }
            .onFailure { verifyPhoneError(it) }
        _isLoading.value = false
    }

    // The Google name and email go forward with the same phone token, so the next step reuses the
    // verified code.
    private suspend fun verifyPhoneSuccess(data: AuthGoogleSmsCodeVerifyDto.GoogleUserJson?) {
        when (data) {
            null -> loginRegisterNavigator.logged()
            else -> insideNavigator.navigate(
                GoogleRegisterNav.GoogleValidate(
                    phoneNumber = getNavArgs(savedStateHandle).phoneNumber,
                    googleToken = getNavArgs(savedStateHandle).googleToken,
                    phoneToken = uiStateValue.phoneToken,
                    firstName = data.firstName,
                    lastName = data.lastName,
                    email = data.email
                )
            )
        }
    }

    // UNAUTHORIZED means a wrong code. GOOGLE_EMAIL_IS_NOT_THE_SAME asks the user about overriding
    // the email, which comes back as OverrideEmail. An unauthorized or bad request error without a
    // listed code falls to defaultErrorHandler.
    private suspend fun verifyPhoneError(throwable: Throwable) {
        when {
            throwable is PragmatistsError.UnauthorizedError -> when {
                throwable.containsError("UNAUTHORIZED") -> {
                    _uiEffect.send(GoogleVerifyPhoneUiEffect.InvalidPhoneCode())
                }
                else -> defaultErrorHandler(throwable)
            }
            throwable is PragmatistsError.BadRequestError -> when {
                throwable.containsError("GOOGLE_EMAIL_IS_NOT_THE_SAME") -> {
                    _uiEffect.send(GoogleVerifyPhoneUiEffect.OverrideEmailAddress())
                }
                throwable.containsError("GOOGLE_FETCH_USER_ERROR") -> {
                    _uiEffect.send(GoogleVerifyPhoneUiEffect.GoogleFetchUserError())
                }
                else -> defaultErrorHandler(throwable)
            }
            else -> defaultErrorHandler(throwable)
        }
    }

    // Params are built before launching, so the route is read when the event arrives. Success
    // sends no effect, and only failures are handled.
    private fun resendCode(uiEvent: GoogleVerifyPhoneUiEvent.ResendPhoneCode): Job {
        val params = AuthGoogleSendSmsUseCase.Param(
            phoneNumber = getNavArgs(savedStateHandle).phoneNumber,
            googleToken = getNavArgs(savedStateHandle).googleToken
        )
        return viewModelScope.launch {
            _isLoading.value = true
            runCatching { authGoogleSendSmsUseCase(params) }
                .onFailure { resendCodeError(it) }
            _isLoading.value = false
        }
    }

    private suspend fun resendCodeError(throwable: Throwable) {
        when {
            throwable is PragmatistsError.BadRequestError && throwable.containsError("GOOGLE_FETCH_USER_ERROR") -> {
                _uiEffect.send(GoogleVerifyPhoneUiEffect.GoogleFetchUserError())
            }
            else -> defaultErrorHandler(throwable)
        }
    }

    // Abandons registration by returning to the navigator's start destination.
    private fun handleInterruptRegistration() = viewModelScope.launch {
        insideNavigator.popToStartDestination()
    }

    // Outside production the SMS code is fetched directly and filled in
    private fun autofillUatCode() {
        if (environment.isProd) return
        // The number is read before launching, so the lookup uses the state at the time of the
        // event.
        val phoneNumber = uiStateValue.phoneNumber
        viewModelScope.launch {
            // A null result leaves the typed code as it is. A found code is written through
            // phoneToken into the MutableState, so the input field shows it.
            uatSmsCodeUseCase(phoneNumber)?.let { uiStateValue.phoneToken = it }
        }
    }
}
