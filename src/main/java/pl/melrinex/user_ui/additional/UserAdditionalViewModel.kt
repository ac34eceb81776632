/*
 * Drives a screen that collects the user's birthday and marketing consents. On creation it seeds a
 * render state from the user store, then reacts to skip or save events. Saving runs the birthday
 * and consent updates in one flow, shows a loader around it, sets an error flag on failure and
 * moves to the finish state only after success.
 */
package pl.melrinex.user_ui.additional

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_data.store.PendingEmailConsent
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase
import pl.melrinex.user_data.usecase.UpdateBirthdayUseCase

class UserAdditionalViewModel @Inject constructor(
    private val userStore: UserStore,
    private val updateUserDataUseCase: UpdateAndFetchUserUseCase,
    private val updateBirthdayUseCase: UpdateBirthdayUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<UserAdditionalUiState>(UserAdditionalUiState.Empty)
    val uiState: StateFlow<UserAdditionalUiState> = _uiState.asStateFlow()

    private val _showLoader = MutableStateFlow(false)
    val showLoader: StateFlow<Boolean> = _showLoader.asStateFlow()

    private val _showError = MutableStateFlow(false)
    val showError: StateFlow<Boolean> = _showError.asStateFlow()


    /**
     * The store is read once here, so the render state shows the values held when the view model
     * was created.
     */
    init {
        _uiState.value = UserAdditionalUiState.RenderData(
            userBirthday = userStore.user.birthday,
            hasSmsConsent = userStore.hasSmsMarketingConsent,
            hasEmailConsent = userStore.hasEmailMarketingConsent
        )
    }

    fun onUiEvent(event: UserAdditionalUiEvent) {
        when (event) {
            is UserAdditionalUiEvent.onSkip -> {
                // Skipping writes nothing and finishes with the store's current e-mail flag.
                _uiState.value = UserAdditionalUiState.Finish(hasEmailSet = userStore.hasEmail)
            }

            is UserAdditionalUiEvent.OnSaveClick -> {
                handleOnSaveClick(event)
            }
        }
    }

    private fun handleOnSaveClick(event: UserAdditionalUiEvent.OnSaveClick) {
        viewModelScope.launch {

            flow {

                // If the birthday is marked as set but the day or month is null, requireNotNull
                // throws; the catch below turns that into the error flag instead of a crash.
                if (event.hasBirthDaySet) {
                    updateBirthdayUseCase(
                        UserBirthday(requireNotNull(event.birthdayDayInt), requireNotNull(event.birthdayMonthInt))
                    )
                }

                if (userStore.hasEmail) {
                    updateUserDataUseCase.updateConsents(
                        event.hasSmsConsent,
                        event.hasEmailConsent
                    )
                } else {
                    // Without an e-mail the e-mail consent is kept until one is provided
                    updateUserDataUseCase.updateSmsConsent(event.hasSmsConsent)
                    PendingEmailConsent.value = event.hasEmailConsent
                }

                // The one emission is what reaches collect, so a throw in any update above leaves
                // the state unchanged.
                emit(Unit)

            }.catch {

                _showError.value = true

            }.onStart {

                _showLoader.value = true

            }.onCompletion {

                // onCompletion runs after both success and a caught failure, so the loader is
                // cleared either way.
                _showLoader.value = false

            }.collect {
                // The e-mail flag is read after the updates have run.
                _uiState.value = UserAdditionalUiState.Finish(hasEmailSet = userStore.hasEmail)
            }
        }
    }
}
