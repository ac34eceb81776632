/*
 * Drives a user profile screen. The starting UI state is built from the user store and the saved
 * navigation args, and onEvent sends each screen event to a coroutine that fetches, updates, logs
 * out or deletes the account. Each action sets the loading flag while it runs and clears it in a
 * finally block, so it is reset on success, failure or cancellation. Lasting data reaches the
 * screen through the UI state, while one-time outcomes go out through the uiEffect flow.
 */
package pl.melrinex.user_ui.show

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.DeleteAccountUseCase
import pl.melrinex.user_data.usecase.LogoutUseCase
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase

/**
 * Args are read under the "USER_PROFILE_ARGS" key and are null if nothing was saved there, and a
 * user with null points starts with 0.
 */
class UserProfileViewModel @Inject constructor(
    val userStore: UserStore,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val savedStateHandle: SavedStateHandle,
) : StateViewModel<UserProfileUIState>(
    UserProfileUIState(
        user = userStore.user,
        emailConsent = userStore.hasEmailMarketingConsent,
        smsConsent = userStore.hasSmsMarketingConsent,
        points = userStore.user.points ?: 0,
        args = savedStateHandle.get<UserProfileArgs>("USER_PROFILE_ARGS")
    )
) {
    /**
     * Buffered, so sends do not wait for a collector until the buffer fills, and receiveAsFlow
     * hands each effect to only one collector, so an effect is handled once.
     */
    private val _uiEffect = Channel<UserProfileUIEffect>(Channel.BUFFERED)
    val uiEffect: Flow<UserProfileUIEffect> = _uiEffect.receiveAsFlow()

    fun fetchUserProfile(): Job = viewModelScope.launch {
        _isLoading.value = true
        try {
            val user = updateAndFetchUserUseCase.fetchAndRefreshUserData()
            // Consents are read again from userStore rather than from the fetched user, and a null
            // user gives 0 points.
            _uiState.value = uiStateValue.copy(
                user = user,
                emailConsent = userStore.hasEmailMarketingConsent,
                smsConsent = userStore.hasSmsMarketingConsent,
                points = user?.points ?: 0
            )
        } catch (e: Exception) {
            // Refresh failures are ignored; the current state is kept.
        } finally {
            _isLoading.value = false
        }
    }

    fun updateUser(user: User): Job = viewModelScope.launch {
        _isLoading.value = true
        try {
            val response = updateAndFetchUserUseCase.invoke(user)
            // The state is rebuilt from userStore, not from response, which is only passed on in
            // the success effect.
            _uiState.value = uiStateValue.copy(
                user = userStore.user,
                emailConsent = userStore.hasEmailMarketingConsent,
                smsConsent = userStore.hasSmsMarketingConsent,
                points = userStore.user.points ?: 0
            )
            // Sent after the state update, so a collector reacting to the effect already sees the
            // new state.
            _uiEffect.send(UserProfileUIEffect.UpdateUserSuccess(response))
        } catch (e: Throwable) {
            // Unlike fetchUserProfile, which ignores refresh failures, this path hands every
            // failure to the shared error handler.
            defaultErrorHandler(e)
        } finally {
            _isLoading.value = false
        }
    }

    fun onEvent(event: UserProfileUIEvent) {
        when (event) {
            UserProfileUIEvent.Refresh -> fetchUserProfile()
            UserProfileUIEvent.Logout -> logout()
            UserProfileUIEvent.DeleteAccount -> deleteAccount()
            is UserProfileUIEvent.UpdateUser -> updateUser(event.user)
        }
    }

    private fun logout(): Job = viewModelScope.launch {
        _isLoading.value = true
        try {
            logoutUseCase()
            _uiEffect.send(UserProfileUIEffect.LogoutSuccess)
        } catch (e: Throwable) {
            defaultErrorHandler(e)
        } finally {
            _isLoading.value = false
        }
    }

    private fun deleteAccount(): Job = viewModelScope.launch {
        _isLoading.value = true
        try {
            deleteAccountUseCase()
            _uiEffect.send(UserProfileUIEffect.DeleteAccountSuccess)
        } catch (e: Throwable) {
            defaultErrorHandler(e)
        } finally {
            _isLoading.value = false
        }
    }
}
