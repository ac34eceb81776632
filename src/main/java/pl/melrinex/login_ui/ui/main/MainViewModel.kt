/*
 * Runs the login main screen: onUiEvent routes each screen event to email identification, Google
 * sign-in, an Apple login-link request or outside navigation, and most of these run on
 * viewModelScope. Each request is wrapped in runCatching and toggles the inherited _isLoading flag
 * around the work. Success turns into navigation, and failure turns into either a one-off screen
 * effect or the inherited defaultErrorHandler. One-off effects travel through a private channel
 * exposed as uiEffect, while screen state stays in the MainScreenUiState held by StateViewModel.
 */
package pl.melrinex.login_ui.ui.main

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_api.model.IdentifyResponseDto
import pl.melrinex.login_data.usecase.IdentifyUseCase
import pl.melrinex.login_data.usecase.apple.AuthAppleLoginLinkUseCase
import pl.melrinex.login_data.usecase.google.AuthGoogleLoginUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.usecase.FetchUserUseCase

/**
 * Implements InsideNavigator by delegating to the injected insideNavigator, so the bare navigate
 * call in handleIdentify reaches the same object as the explicit insideNavigator.navigate calls.
 */
internal class MainViewModel @Inject constructor(
    private val authGoogleLoginUseCase: AuthGoogleLoginUseCase,
    private val authAppleLoginLinkUseCase: AuthAppleLoginLinkUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val identifyUseCase: IdentifyUseCase,
    private val environment: Environment,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator,
) : StateViewModel<MainScreenUiState>(MainScreenUiState()),
    InsideNavigator by insideNavigator {

    /**
     * A default Channel has no buffer, so send suspends until the screen collects the effect.
     * receiveAsFlow gives each effect to only one collector, so effects are not replayed.
     */
    private val _uiEffect = Channel<MainScreenUiEffect>()
    val uiEffect: Flow<MainScreenUiEffect> = _uiEffect.receiveAsFlow()

    internal fun onUiEvent(event: MainScreenUiEvent) = when (event) {
        MainScreenUiEvent.Identify -> runIdentify()
        MainScreenUiEvent.TapOnGoogle -> handleTapOnGoogle()
        MainScreenUiEvent.TapOnApple -> handleTapOnApple()
        is MainScreenUiEvent.SignInWithGoogle -> authGoogleLogin(event)
        is MainScreenUiEvent.NavigateOutside -> handleNavigateOutside(event)
    }

    private fun runIdentify() {
        // The email state is read before launching, so the request uses the value present when the
        // event arrived.
        val emailState = uiStateValue.emailState

        viewModelScope.launch {
            _isLoading.value = true
            val result = runCatching { identifyUseCase(emailState.value) }
            result.getOrNull()
                ?.let { handleIdentify(it) }
            result.exceptionOrNull()
                ?.let { handleIdentifyError(it) }
            // Reached after either branch, so loading is cleared on success and on failure alike.
            _isLoading.value = false
        }
    }

    private suspend fun handleIdentify(identify: IdentifyResponseDto) {
        navigate(MainNav.Email.fromIdentify(identify.isNewUser, identify.hasLoyaltyAccount, uiStateValue.email))
    }

    private suspend fun handleIdentifyError(throwable: Throwable) =
        when {
            throwable is PragmatistsError.BadRequestError -> {
                // Only a bad request carrying the INVALID_VALUE code shows the invalid-email
                // effect. Any other bad request or error type falls through to
                // defaultErrorHandler.
                if (throwable.containsError("INVALID_VALUE")) {
                    _uiEffect.send(MainScreenUiEffect.ShowInvalidEmail())
                } else {
                    defaultErrorHandler(throwable)
                }
            }
            else -> defaultErrorHandler(throwable)
        }

    private fun handleTapOnGoogle() {
        val serverClientId = environment.googleConfig.serverClientId
        viewModelScope.launch {
            _uiEffect.send(MainScreenUiEffect.ShowGoogleOneTap(serverClientId))
        }
    }

    private fun authGoogleLogin(uiEvent: MainScreenUiEvent.SignInWithGoogle) {
        viewModelScope.launch {
            _isLoading.value = true
            // Both calls share one runCatching. If authGoogleLoginUseCase throws, fetchUserUseCase
            // is skipped and the error handler receives the token. On success the result is the
            // fetched User.
            val result = runCatching {
                authGoogleLoginUseCase(uiEvent.googleToken)
                fetchUserUseCase()
            }
            result.getOrNull()
                ?.let { user -> handleAuthGoogleLoginSuccess(user) }
            result.exceptionOrNull()
                ?.let { handleAuthGoogleLoginError(uiEvent.googleToken, it) }
            _isLoading.value = false
        }
    }

    private suspend fun handleAuthGoogleLoginSuccess(user: User) {
        // A user missing additional data is sent to MainNav.Additional instead of being reported
        // as logged in.
        if (user.hasAllAdditionalData) {
            loginRegisterNavigator.logged()
        } else {
            insideNavigator.navigate(MainNav.Additional)
        }
    }

    private suspend fun handleAuthGoogleLoginError(googleToken: String, throwable: Throwable) =
        when {
            // An unauthorized response leads to Google registration, passing on the same token.
            throwable is PragmatistsError.UnauthorizedError ->
                insideNavigator.navigate(MainNav.Social.RegisterGoogle(googleToken))
            throwable is PragmatistsError.BadRequestError -> {
                if (throwable.containsError("GOOGLE_FETCH_USER_ERROR")) {
                    _uiEffect.send(MainScreenUiEffect.GoogleFetchUserError())
                } else {
                    defaultErrorHandler(throwable)
                }
            }
            else -> defaultErrorHandler(throwable)
        }

    private fun handleTapOnApple() {
        // Unlike the other handlers, loading is raised synchronously, before the coroutine starts.
        _isLoading.value = true

        viewModelScope.launch {
            val result = runCatching { authAppleLoginLinkUseCase() }
            result.getOrNull()
                ?.let { handleLoginLinkSuccess(it) }
            result.exceptionOrNull()
                ?.let { defaultErrorHandler(it) }
            _isLoading.value = false
        }
    }

    /**
     * Copies the link, redirect URL and state from the use case result, unchanged, into the Apple
     * login destination.
     */
    private suspend fun handleLoginLinkSuccess(loginLink: AuthAppleLoginLinkUseCase.Result) {
        insideNavigator.navigate(MainNav.Social.LoginApple(loginLink.loginLink, loginLink.redirectUrl, loginLink.state))
    }

    private fun handleNavigateOutside(uiEvent: MainScreenUiEvent.NavigateOutside) {
        // Navigation runs in viewModelScope with the destination taken unchanged from the event.
        viewModelScope.launch {
            outsideNavigator.navigateTo(uiEvent.navDestination)
        }
    }
}
