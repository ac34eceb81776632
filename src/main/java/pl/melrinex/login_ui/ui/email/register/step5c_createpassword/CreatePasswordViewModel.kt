/*
 * Runs the final registration step. It reads the earlier steps' data from the navigation
 * arguments, adds the typed password, registers the account, then loads the user and moves on.
 * onUiEvent is the single entry point. register shows loading, runs both use cases inside one
 * runCatching and clears loading afterwards. Success leads to the logged-in flow or an
 * additional-data screen; interrupting pops back to the start destination.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.register.AuthRegisterUseCase
import pl.melrinex.login_ui.di.LoginNavigator
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.login_ui.ui.email.login.EmailLoginNav
import pl.melrinex.login_ui.ui.email.register.EmailRegisterNav
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.domain.UserSex
import pl.melrinex.user_data.usecase.FetchUserUseCase

class CreatePasswordViewModel @Inject constructor(
    private val authRegisterUseCase: AuthRegisterUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    @LoginNavigator private val outsideNavigator: OutsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator,
) : StateViewModel<CreatePasswordUiState>(
    CreatePasswordUiState(email = savedStateHandle.getNavArgs().email)
), InsideNavigator by insideNavigator {
    /**
     * Holds every field register sends; the initial state took only the email from these same
     * arguments.
     */
    val navArgs: EmailRegisterNav.Step5CCreatePassword =
        savedStateHandle.getNavArgs()

    fun onUiEvent(uiEvent: CreatePasswordUiEvent) {
        when (uiEvent) {
            is CreatePasswordUiEvent.CreatePassword -> register(uiEvent)
            is CreatePasswordUiEvent.InterruptRegistration -> handleInterruptRegistration()
        }
    }

    private fun register(uiEvent: CreatePasswordUiEvent.CreatePassword) {
        val firstName = navArgs.firstName
        val lastName = navArgs.lastName
        val phoneToken = navArgs.phoneToken
        val phoneNumber = navArgs.phoneNumber
        val emailToken = navArgs.emailToken
        val email = navArgs.email
        // Taken from the current UI state when the event arrives, so later edits do not change
        // this request.
        val password = uiStateValue.password
        // Sex arrives as a server string in the arguments and is turned into the domain enum here.
        val sex = UserSex.fromServerValue(navArgs.sex)
        val param = AuthRegisterUseCase.Param(
            email = email,
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            emailToken = emailToken,
            phoneToken = phoneToken,
            password = password,
            sex = sex
        )
        _isLoading.value = true
        viewModelScope.launch {
            // A failure in either call gives the same failure result, so if registration succeeds
            // but the user fetch fails, it is reported as an error.
            runCatching {
                authRegisterUseCase(param)
                fetchUserUseCase()
            }.let { result ->
                result.getOrNull()?.let { user ->
                    registerSuccess(user)
                }
                result.exceptionOrNull()?.let { throwable ->
                    defaultErrorHandler(throwable)
                }
                // Cleared after both branches, so loading ends on success and on failure alike.
                _isLoading.value = false
            }
        }
    }

    private suspend fun registerSuccess(user: User) {
        maybeGoToAdditional(user.hasAllAdditionalData)
    }

    /**
     * Users missing additional data go to the Additional screen; all other users go to the
     * logged-in flow.
     */
    private suspend fun maybeGoToAdditional(hasAllAdditionalData: Boolean) {
        if (hasAllAdditionalData) {
            loginRegisterNavigator.logged()
        } else {
            navigate(EmailLoginNav.Additional)
        }
    }

    private fun handleInterruptRegistration() {
        // popToStartDestination is a suspend call, so it needs a coroutine.
        viewModelScope.launch { popToStartDestination() }
    }
}
