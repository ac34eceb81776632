/*
 * Runs the Apple sign-in screen, seeding its state with the login link, the redirect link and the
 * query state decoded from the navigation route. A successful sign-in event first identifies the
 * Apple account, passing the event's params and the stored query state. New accounts are sent to
 * registration. Known accounts are logged in and the user is fetched, then either finished as
 * logged in or sent to the additional-data screen. Inactive-user rejections become one-off UI
 * effects, and all other errors go to the shared default handler.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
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
import pl.melrinex.login_data.usecase.apple.AuthAppleIdentifyUseCase
import pl.melrinex.login_data.usecase.apple.AuthAppleLoginUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.login_ui.ui.main.MainNav
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.usecase.FetchUserUseCase

/**
 * Drives the Apple sign-in screen. Login and redirect links and the state sent for them come from
 * the route arguments.
 */
@HiltViewModel
class AppleSignInViewModel @Inject constructor(
    private val authAppleLoginUseCase: AuthAppleLoginUseCase,
    private val authAppleIdentifyUseCase: AuthAppleIdentifyUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val environment: Environment,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator,
    private val savedStateHandle: SavedStateHandle,
) : StateViewModel<AppleSignInUiState>(
    AppleSignInUiState(
        appleLoginLink = savedStateHandle.getNavArgs().loginLink,
        appleRedirectLink = savedStateHandle.getNavArgs().redirectLink,
        appleQueryState = savedStateHandle.getNavArgs().state
    )
) {
    /**
     * Created with default capacity, so each send suspends until the screen collects it, and
     * receiveAsFlow hands each effect to just one collector.
     */
    private val _uiEffect = Channel<AppleSignInUiEffect>()
    val uiEffect: Flow<AppleSignInUiEffect> = _uiEffect.receiveAsFlow()

    /**
     * Each event type maps to one handler.
     */
    fun onUiEvent(event: AppleSignInUiEvent) = when (event) {
        is AppleSignInUiEvent.OnSuccessSignIn -> authAppleIdentify(event)
        is AppleSignInUiEvent.ReturnIfAccountDeleted -> returnOnAccountDeleted()
    }

    private fun authAppleIdentify(uiEvent: AppleSignInUiEvent.OnSuccessSignIn) {
        // Set before the coroutine starts and cleared only after identify and any login that
        // follows have finished, whichever way they end.
        _isLoading.value = true
        viewModelScope.launch {
            kotlin.runCatching {
                authAppleIdentifyUseCase(AuthAppleIdentifyUseCase.Param(uiEvent.params, uiStateValue.appleQueryState))
            }.onSuccess {
                handleAuthAppleIdentifySuccess(it)
            }.onFailure {
                defaultErrorHandler(it)
            }
            _isLoading.value = false
        }
    }

    private suspend fun handleAuthAppleIdentifySuccess(result: AuthAppleIdentifyUseCase.Result) {
        // A new user leaves the sign-in screen and continues with registration
        if (result.isNewUser) {
            // Popping first means leaving registration does not return to this sign-in screen.
            insideNavigator.popBackStack()
            insideNavigator.navigate(
                MainNav.Social.RegisterApple(
                    code = result.code,
                    idToken = result.idToken,
                    state = result.state
                )
            )
        } else authAppleLogin(result)
    }

    /**
     * Sets the loading flag itself as well, since it owns its own login and fetch steps.
     */
    private suspend fun authAppleLogin(result: AuthAppleIdentifyUseCase.Result) {
        _isLoading.value = true
        kotlin.runCatching {
            authAppleLoginUseCase(
                AuthAppleLoginUseCase.Param(
                    result.code,
                    result.idToken,
                    result.state,
                    false
                )
            )
            // The fetched user becomes the result, and the login call's return value is not used.
            // If login throws, the fetch is skipped and the error goes to the error handler.
            fetchUserUseCase()
        }.onSuccess {
            handleAuthAppleLoginSuccess(it)
        }.onFailure {
            handleAuthAppleLoginError(it)
        }
        _isLoading.value = false
    }

    private suspend fun handleAuthAppleLoginSuccess(user: User) {
        with(user) {
            // Only a user with all additional data counts as fully logged in. Otherwise the
            // additional-data step comes first.
            if (hasAllAdditionalData) loginRegisterNavigator.logged() else insideNavigator.navigate(
                MainNav.Additional
            )
        }
    }

    private suspend fun handleAuthAppleLoginError(throwable: Throwable) {
        when (throwable) {
            is PragmatistsError.ForbiddenError -> {
                // Only a forbidden error carrying USER_INACTIVE becomes a UI effect. Other
                // forbidden errors fall through to the default handler, as do all other errors.
                if (throwable.containsError("USER_INACTIVE")) {
                    _uiEffect.send(AppleSignInUiEffect.UserInactive())
                } else {
                    defaultErrorHandler(throwable)
                }
            }
            else -> defaultErrorHandler(throwable)
        }
    }

    private fun returnOnAccountDeleted() {
        // Launched in the view model scope, so the call is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            outsideNavigator.finish()
        }
    }
}

/**
 * Decodes the LoginApple route arguments held in the handle. The constructor calls it once per
 * state field.
 */
private fun SavedStateHandle.getNavArgs() = toRoute<MainNav.Social.LoginApple>()
