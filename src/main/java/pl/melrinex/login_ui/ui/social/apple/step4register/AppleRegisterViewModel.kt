/*
 * Drives the final Apple sign-up step by merging navigation arguments from earlier steps with the
 * form's birthday and consents into one registration request. A Register event sends the request
 * and then fetches the user, with the loading flag set around both calls. It navigates to the
 * success screen only when this chain yields a non-null result, and any thrown error goes to
 * defaultErrorHandler. An interrupt event pops back to the start destination through the injected
 * inside navigator, which the class also implements by delegation.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.apple.AuthAppleRegisterUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.usecase.FetchUserUseCase
import androidx.navigation.toRoute

@Suppress("LongParameterList")
@HiltViewModel
internal class AppleRegisterViewModel
    @Inject
    constructor(
        private val authAppleRegisterUseCase: AuthAppleRegisterUseCase,
        private val fetchUserUseCase: FetchUserUseCase,
        private val savedStateHandle: SavedStateHandle,
        private val insideNavigator: InsideNavigator,
        @LoginNavigator private val outsideNavigator: OutsideNavigator,
    ) : StateViewModel<AppleRegisterUiState>(
            initUiState =
                AppleRegisterUiState(
                    birthday = null,
                    hasEmailConsent = false,
                    hasSmsConsent = false,
                ),
        ),
        InsideNavigator by insideNavigator {
        // Decoded once at construction from the saved route; holds the code, tokens, name, sex and
        // phone data gathered earlier.
        private val navArgs: AppleRegisterNav.AppleRegister = savedStateHandle.getNavArgs()

        // Each event maps to one handler; the when is exhaustive over the sealed interface.
        fun onUiEvent(event: AppleRegisterUiEvent) =
            when (event) {
                is AppleRegisterUiEvent.Register -> register(event)
                is AppleRegisterUiEvent.InterruptRegistration -> handleInterruptRegistration()
            }

        private fun register(event: AppleRegisterUiEvent.Register) {
            // Reads the current form: a birthday that fails isValid is sent as null, the email
            // flag maps to the EMAIL channel and the SMS flag maps to TELEMARKETING.
            val param =
                AuthAppleRegisterUseCase.Param(
                    code = navArgs.code,
                    idToken = navArgs.idToken,
                    state = navArgs.state,
                    firstName = navArgs.firstName,
                    lastName = navArgs.lastName,
                    sex = UserSex.fromServerValue(navArgs.sex),
                    phoneNumber = navArgs.phoneNumber,
                    phoneToken = navArgs.phoneToken,
                    userBirthday = uiStateValue.birthday?.takeIf { it.isValid() },
                    marketingConsents =
                        listOf(
                            UserMarketingConsent(
                                channel = UserMarketingChannel.EMAIL,
                                granted = uiStateValue.hasEmailConsentState.value,
                            ),
                            UserMarketingConsent(
                                channel = UserMarketingChannel.TELEMARKETING,
                                granted = uiStateValue.hasSmsConsentState.value,
                            ),
                        ),
                )
            // Set before the coroutine starts, so progress covers the whole request; it is cleared
            // after either outcome.
            _isLoading.value = true
            viewModelScope.launch {
                runCatching {
                    // The user is fetched only after registration returns; an exception from
                    // either call skips the rest and reaches defaultErrorHandler.
                    authAppleRegisterUseCase(param)
                    fetchUserUseCase()
                }.also { result ->
                    result.getOrNull()?.let { registerSuccess() }
                }.onFailure { throwable ->
                    defaultErrorHandler(throwable)
                }
                _isLoading.value = false
            }
        }

        private suspend fun registerSuccess() {
            navigate(AppleRegisterNav.AppleSuccess)
        }

        private fun handleInterruptRegistration() {
            // Runs in viewModelScope, so it is cancelled along with the view model.
            viewModelScope.launch {
                popToStartDestination()
            }
        }
    }

/**
 * Rebuilds the typed AppleRegister route from the handle's stored arguments using Navigation's
 * toRoute.
 */
internal fun SavedStateHandle.getNavArgs() = toRoute<AppleRegisterNav.AppleRegister>()
