/*
 * Saves a user's birthday and then reloads the user, showing progress through the loading flag.
 * The state starts as null, and Unit marks that both steps finished.
 */
package pl.melrinex.user_ui.birthday

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_data.usecase.FetchUserUseCase
import pl.melrinex.user_data.usecase.UpdateBirthdayUseCase

@HiltViewModel
class UserBirthdayViewModel @Inject constructor(
    private val updateBirthdayUseCase: UpdateBirthdayUseCase,
    private val fetchUserUseCase: FetchUserUseCase
) : StateViewModel<Unit?>(null) {

    /**
     * Returns the launched Job so callers can wait for it or cancel it.
     */
    fun updateBirthday(userBirthday: UserBirthday): Job =
        viewModelScope.launch {
            _isLoading.value = true
            val result = runCatching {
                updateBirthdayUseCase.invoke(userBirthday)
                // This fetch only runs if the update did not throw.
                fetchUserUseCase.invoke()
            }
            result.getOrNull()?.let {
                _uiState.value = Unit
                _isLoading.value = false
            }
            // A failure from either use case goes to the shared error handler, and the state stays
            // null.
            result.exceptionOrNull()?.let { throwable ->
                defaultErrorHandler(throwable)
                _isLoading.value = false
            }
        }
}
