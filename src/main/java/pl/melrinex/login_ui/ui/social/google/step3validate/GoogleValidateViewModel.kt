/*
 * Runs the validation step of Google registration. A validate event combines the route's Google
 * token and phone data with the names and sex held in UI state, then passes them to the validation
 * use case. On success, the same values move forward into the register route. A bad request tagged
 * as a failed Google user fetch becomes a one-off UI effect, and any other error goes to the
 * default handler. The other events either pop back to the start destination or pass a destination
 * to the outside navigator.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.google.AuthGoogleValidateUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.social.google.GoogleRegisterNav

/**
 * Delegates InsideNavigator, so its navigation members can be called on the view model itself. The
 * initial state takes only the first and last names from the route arguments.
 */
internal class GoogleValidateViewModel @Inject constructor(
    private val authGoogleValidateUseCase: AuthGoogleValidateUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator
) : StateViewModel<GoogleValidateUiState>(
    GoogleValidateUiState(
        firstName = savedStateHandle.navArgs.firstName,
        lastName = savedStateHandle.navArgs.lastName
    )
), InsideNavigator by insideNavigator {

    private val navArgs = savedStateHandle.navArgs

    /**
     * A default rendezvous channel: send suspends until a collector takes the effect, and each
     * effect reaches only one collector.
     */
    private val _uiEffect = Channel<GoogleValidateUiEffect>()
    val uiEffect = _uiEffect.receiveAsFlow()

    internal fun onUiEvent(event: GoogleValidateUiEvent) {
        when (event) {
            is GoogleValidateUiEvent.Validate -> validate(event)
            is GoogleValidateUiEvent.InterruptRegistration -> handleInterruptRegistration()
            is GoogleValidateUiEvent.NavigateOutside -> handleNavigateOutside(event)
        }
    }

    private fun validate(uiEvent: GoogleValidateUiEvent.Validate) {
        val googleToken = navArgs.googleToken
        val phoneNumber = navArgs.phoneNumber
        val phoneToken = navArgs.phoneToken
        // Names and sex come from the current state, not the route, so edits made on this screen
        // are what get validated.
        val firstName = uiStateValue.firstName
        val lastName = uiStateValue.lastName
        val requireSex = uiStateValue.requireSex
        val param = AuthGoogleValidateUseCase.Param(
            googleToken,
            firstName,
            lastName,
            requireSex,
            phoneNumber,
            phoneToken
        )
        viewModelScope.launch {
            kotlin.runCatching {
                authGoogleValidateUseCase(param)
                // Discards the use case's result, because only success or failure decides what
                // happens next.
                Unit
            }.onSuccess {
                validateSuccess()
            }.onFailure {
                validateError(it)
            }
        }
    }

    private suspend fun validateError(throwable: Throwable) {
        when (throwable) {
            is PragmatistsError.BadRequestError -> when {
                // Only a bad request carrying this error code gets a dedicated effect; a bad
                // request with any other code falls through to the default handler.
                throwable.containsError("GOOGLE_FETCH_USER_ERROR") -> {
                    _uiEffect.send(GoogleValidateUiEffect.GoogleFetchUserError())
                }

                else -> defaultErrorHandler(throwable)
            }

            else -> defaultErrorHandler(throwable)
        }
    }

    private suspend fun validateSuccess() {
        // Sex and names are the current state's, as sent to validation.
        navigate(
            GoogleRegisterNav.GoogleRegister(
                navArgs.googleToken,
                navArgs.phoneNumber,
                navArgs.phoneToken,
                navArgs.email,
                uiStateValue.requireSex.serverValue,
                uiStateValue.firstName,
                uiStateValue.lastName
            )
        )
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            // popToStartDestination is suspending, so it is launched in viewModelScope and leaves
            // the registration flow.
            popToStartDestination()
        }
    }

    private fun handleNavigateOutside(uiEvent: GoogleValidateUiEvent.NavigateOutside) {
        // Outside destinations use the navigator bound with the LoginNavigator qualifier, not the
        // delegated inside navigator.
        viewModelScope.launch { outsideNavigator.navigateTo(uiEvent.navDestination) }
    }
}
