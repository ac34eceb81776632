/*
 * Reads the current user's email once at construction and, on request, sends a reset-code request
 * for it through the use case while toggling the inherited loading flag.
 */
package pl.melrinex.login_ui.ui.reset.standalone

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase
import pl.melrinex.user_data.store.UserStore

class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    userStore: UserStore,
) : StateViewModel<Unit>(Unit) {

    val email: String? = userStore.user.email

    fun requestReset() {
        // A null email makes this a no-op, so the loading flag is never set.
        val email = email ?: return
        viewModelScope.launch {
            _isLoading.value = true
            runCatching { resetPasswordUseCase(ResetPasswordUseCase.ResetParam.Request(email)) }
                .onFailure { defaultErrorHandler(it) }
            _isLoading.value = false
        }
    }
}
