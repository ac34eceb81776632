/*
 * Drives the additional-details step. The initial state comes from the user store, and a save
 * event sends the birthday and both consents through UpdateAdditionalUseCase, then refetches the
 * user. Loading is flagged around that work, errors go to the default handler, and a non-null
 * fetched user triggers navigation as logged in.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.UpdateAdditionalUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.FetchUserUseCase

internal class EmailAdditionalViewModel @Inject constructor(
    private val updateAdditionalUseCase: UpdateAdditionalUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val userStore: UserStore,
    private val savedStateHandle: SavedStateHandle,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator,
) : StateViewModel<EmailAdditionalUiState>(
    EmailAdditionalUiState(
        birthday = userStore.user.birthday,
        hasEmailConsent = userStore.hasEmailMarketingConsent,
        hasSmsConsent = userStore.hasSmsMarketingConsent,
    )
) {
    fun onUiEvent(uiEvent: EmailAdditionalUiEvent) {
        when (uiEvent) {
            EmailAdditionalUiEvent.OnSave -> onSave()
        }
    }

    private fun onSave() {
        // Destructuring follows the data class property order, so reordering
        // EmailAdditionalUiState's fields would silently swap these values.
        val (
            shouldShowBirthdaySection,
            _,
            birthdayState,
            hasEmailConsentState,
            hasSmsConsentState,
        ) = uiStateValue

        // The birthday is only sent when the user was asked for it
        val birthday = birthdayState.value.takeIf { shouldShowBirthdaySection }
        val hasSmsConsent = hasSmsConsentState.value
        val hasEmailConsent = hasEmailConsentState.value

        // Passed positionally, with SMS consent before email consent.
        val param = UpdateAdditionalUseCase.Param(
            birthday,
            hasSmsConsent,
            hasEmailConsent,
        )

        viewModelScope.launch {
            _isLoading.value = true

            runCatching {
                updateAdditionalUseCase.invoke(param)
                // The fetch result becomes the success value, and a throw from either call skips
                // navigation and goes to defaultErrorHandler.
                fetchUserUseCase.invoke()
            }.onSuccess { user ->
                if (user != null) handleSaveSuccess()
            }.onFailure(::defaultErrorHandler)

            // Runs after both the success and failure paths, since runCatching does not rethrow.
            _isLoading.value = false
        }
    }

    private fun handleSaveSuccess() {
        viewModelScope.launch {
            loginRegisterNavigator.logged()
        }
    }
}
