/*
 * Sends the edited user through the update use case and publishes each stage of that request for
 * the screen to observe. Each updateUser call emits Loading, then Data holding the use case's
 * result, and posts each state wrapped in an Event to the backing LiveData. currentUser and
 * userPresence read through to userStore on every access rather than caching.
 */
package pl.melrinex.user_ui.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import pl.melrinex.base.ext.postValueEvent
import pl.melrinex.base.store.UserPresence
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase

@HiltViewModel
class UserEditEmailViewModel @Inject constructor(
    private val userStore: UserStore,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
) : BaseViewModel() {

    private val _updateUser: MutableLiveData<Event<DataState<Boolean>>> = MutableLiveData()
    val updateUser: LiveData<Event<DataState<Boolean>>> get() = _updateUser

    /**
     * Not cached: every read returns whatever userStore holds at that moment.
     */
    internal val currentUser: User get() = userStore.user
    /**
     * Exposes the store itself under the narrower UserPresence type.
     */
    internal val userPresence: UserPresence get() = userStore

    /**
     * The returned Job is cancelled when the ViewModel is cleared; repeated calls run
     * concurrently, and each posts its own Loading and result.
     */
    fun updateUser(user: User) = viewModelScope.launch {
        flow {
            emit(DataState.Loading)
            emit(DataState.Data(updateAndFetchUserUseCase(user)))
        }.catchEmitDataState().collect { result ->
            _updateUser.postValueEvent(result)
        }
    }
}
