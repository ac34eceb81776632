/*
 * Completes email registration by merging the sign-up details carried in the navigation route with
 * the birthday and consent choices from the screen state, then registering the account and
 * fetching the user. Register starts that sequence, while InterruptRegistration abandons the flow
 * by popping back to the start destination. Navigation calls are delegated to the injected
 * InsideNavigator, and the base class loading flag brackets the network work.
 */
package pl.melrinex.login_ui.ui.email.register.step6register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.register.AuthRegisterUseCase
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.usecase.FetchUserUseCase

@HiltViewModel
internal class RegisterViewModel @Inject constructor(
    private val authRegisterUseCase: AuthRegisterUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
) : StateViewModel<RegisterScreenUiState>(
        initUiState = RegisterScreenUiState(),
    ),
    InsideNavigator by insideNavigator {
    /**
     * Decoded once, when the view model is created, from the route arguments that earlier
     * registration steps saved.
     */
    private val navArgs = savedStateHandle.toRoute<EmailRegisterNav.Step6Register>()

    fun onUiEvent(event: RegisterScreenUiEvent) =
        when (event) {
            RegisterScreenUiEvent.InterruptRegistration -> handleInterruptRegistration()
            is RegisterScreenUiEvent.Register -> register(event)
        }

    private fun register(uiEvent: RegisterScreenUiEvent.Register) {
        val firstName = navArgs.firstName
        val lastName = navArgs.lastName
        val phoneToken = navArgs.phoneToken
        val phoneNumber = navArgs.phoneNumber
        val emailToken = navArgs.emailToken
        val email = navArgs.email
        val password = navArgs.password
        // The route carries sex in its server form, so it is converted to the domain type here.
        val sex = UserSex.fromServerValue(navArgs.sex)
        // An invalid birthday is dropped rather than blocking registration, so the request is sent
        // with a null birthday.
        val birthday = uiStateValue.birthday?.takeIf { it.isValid() }
        // Both channels are always sent, granted or not, and the telemarketing consent takes its
        // value from the SMS flag.
        val marketingConsents =
            listOf(
                UserMarketingConsent(
                    channel = UserMarketingChannel.EMAIL,
                    granted = uiStateValue.hasEmailConsentState.value,
                ),
                UserMarketingConsent(
                    channel = UserMarketingChannel.TELEMARKETING,
                    granted = uiStateValue.hasSmsConsentState.value,
                ),
            )
        val authRegisterParam =
            AuthRegisterUseCase.Param(
                email = email,
                phoneNumber = phoneNumber,
                firstName = firstName,
                lastName = lastName,
                emailToken = emailToken,
                phoneToken = phoneToken,
                password = password,
                sex = sex,
                marketingConsents = marketingConsents,
                userBirthday = birthday,
            )

        // Set before launching so the loading indicator shows at once; it is cleared after either
        // outcome at the end of the coroutine.
        _isLoading.value = true
        viewModelScope.launch {
            // Both calls run in order inside one runCatching, so an exception from either goes to
            // defaultErrorHandler, and the fetched user becomes the success value.
            runCatching {
                authRegisterUseCase(authRegisterParam)
                fetchUserUseCase()
            }.onSuccess { user ->
                // Only continue once the registered user could be fetched
                if (user != null) registerSuccess()
            }.onFailure {
                defaultErrorHandler(it)
            }
            _isLoading.value = false
        }
    }

    private suspend fun registerSuccess() {
        navigate(EmailRegisterNav.Step7Success)
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            // Discards the flow without sending anything to the server.
            popToStartDestination()
        }
    }
}
