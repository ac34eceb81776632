/*
 * Runs the last step of Google sign-up. It takes the route arguments from the saved state and the
 * birthday and consent choices from the UI state, registers the account, then fetches the user.
 * onUiEvent dispatches each event. register runs both use cases in one coroutine with the loading
 * flag raised around them, then either navigates to the success screen or passes the failure to
 * the error handling. Interrupting sign-up pops back to the start destination.
 */
package pl.melrinex.login_ui.ui.social.google.step4register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.google.AuthGoogleRegisterUseCase
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.usecase.FetchUserUseCase

@HiltViewModel
internal class GoogleRegisterViewModel @Inject constructor(
    private val authGoogleRegisterUseCase: AuthGoogleRegisterUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator
) : StateViewModel<GoogleRegisterUiState>(initUiState = GoogleRegisterUiState()),
    InsideNavigator by insideNavigator {

    /**
     * receiveAsFlow hands each effect to a single collector, and send suspends until one is
     * received, so effects are never replayed.
     */
    private val _uiEffect = Channel<GoogleRegisterUiEffect>()
    val uiEffect = _uiEffect.receiveAsFlow()

    fun onUiEvent(event: GoogleRegisterUiEvent) {
        when (event) {
            is GoogleRegisterUiEvent.Register -> register(uiEvent = event)
            is GoogleRegisterUiEvent.InterruptRegistration -> handleInterruptRegistration()
        }
    }

    /**
     * with puts the route's fields, such as firstName and googleToken, in scope without a prefix.
     */
    private fun register(uiEvent: GoogleRegisterUiEvent.Register) = with(savedStateHandle.getNavArgs()) {
        // An invalid birthday is sent as null rather than dropped, and the two consents always go
        // as one EMAIL and one TELEMARKETING entry.
        val param = AuthGoogleRegisterUseCase.Param(
            firstName = firstName,
            lastName = lastName,
            sex = UserSex.fromServerValue(sex),
            googleToken = googleToken,
            phoneNumber = phoneNumber,
            phoneToken = phoneToken,
            userBirthday = uiStateValue.birthday?.takeIf { it.isValid() },
            marketingConsents = listOf(
                UserMarketingConsent(
                    channel = UserMarketingChannel.EMAIL,
                    granted = uiStateValue.hasEmailConsentState.value
                ),
                UserMarketingConsent(
                    channel = UserMarketingChannel.TELEMARKETING,
                    granted = uiStateValue.hasSmsConsentState.value
                )
            )
        )
        _isLoading.value = true
        viewModelScope.launch {
            // fetchUserUseCase runs only if registration did not throw, and a throwable from
            // either call ends up in result.
            val result = runCatching {
                authGoogleRegisterUseCase(param)
                fetchUserUseCase()
            }
            // A result holds a value or an exception, so at most one of these two branches runs.
            result.getOrNull()?.run {
                registerSuccess()
            }
            result.exceptionOrNull()?.run {
                registerError(this)
            }
            // The flag is cleared only after the navigation or the effect send has returned.
            _isLoading.value = false
        }
    }

    private suspend fun registerSuccess() {
        navigate(GoogleRegisterNav.GoogleSuccess)
    }

    private suspend fun registerError(throwable: Throwable) {
        when (throwable) {
            is PragmatistsError.BadRequestError -> when {
                // Only a bad-request error carrying this code gets its own effect, and every other
                // failure goes to defaultErrorHandler.
                throwable.containsError("GOOGLE_FETCH_USER_ERROR") -> {
                    _uiEffect.send(GoogleRegisterUiEffect.GoogleFetchUserError())
                }
                else -> defaultErrorHandler(throwable)
            }
            else -> defaultErrorHandler(throwable)
        }
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            popToStartDestination()
        }
    }
}
