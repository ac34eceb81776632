/*
 * Drives the profile edit screen: UI events either save the edited user or confirm the edit with
 * an SMS code. Each path sets loading, passes failures to the default error handler and sends
 * one-shot effects through a channel.
 */
package pl.melrinex.user_ui.edit

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.ConfirmProfileEditUseCase
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase

class UserEditProfileViewModel @Inject constructor(
    val userStore: UserStore,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val confirmProfileEditUseCase: ConfirmProfileEditUseCase
) : StateViewModel<UserEditUIState>(
    UserEditUIState(
        user = userStore.user
    )
) {

    /**
     * Default rendezvous channel: send suspends until a collector takes the effect, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _uiEffect = Channel<UserEditProfileUIEffect>()
    val uiEffect: Flow<UserEditProfileUIEffect> = _uiEffect.receiveAsFlow()

    fun onUIEvent(event: UserEditProfileUIEvent): Job = viewModelScope.launch {
        when (event) {
            is UserEditProfileUIEvent.SaveClicked -> updateUser()
            is UserEditProfileUIEvent.ConfirmCodeEntered -> confirmEdit(smsCode = event.code)
        }
    }

    /**
     * State is rebuilt from editableUser only after the use case returns, so a failed save keeps
     * the unsaved edits; after success, user and editableUser both hold the saved values.
     */
    fun updateUser(): Job = viewModelScope.launch {
        _isLoading.value = true

        runCatching {
            updateAndFetchUserUseCase(uiStateValue.editableUser)
                .also { _uiState.value = UserEditUIState(uiStateValue.editableUser) }
        }.onSuccess {
            // Loading is cleared only after send returns, so it stays true until a collector
            // receives Updated.
            _uiEffect.send(UserEditProfileUIEffect.Updated(it))
            _isLoading.value = false
        }.onFailure {
            defaultErrorHandler(it)
            _isLoading.value = false
        }
    }

    fun confirmEdit(smsCode: String): Job = viewModelScope.launch {
        _isLoading.value = true

        runCatching {
            confirmProfileEditUseCase(smsCode)
        }.onSuccess {
            _uiEffect.send(UserEditProfileUIEffect.Confirmed)
            _isLoading.value = false
        }.onFailure {
            defaultErrorHandler(it)
            _isLoading.value = false
        }
    }
}
