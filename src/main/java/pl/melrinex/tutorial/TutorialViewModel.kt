/*
 * Exposes the current user from the user store and runs two profile updates in the view model's
 * scope. Each update posts its DataState values, wrapped as an Event, to its own LiveData.
 * updateUser builds its own flow around the use case result, while updateBirthday collects the
 * flow that the birthday use case returns.
 */
package pl.melrinex.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import pl.melrinex.user_data.usecase.UpdateBirthdayAndFetchUserUseCase

class TutorialViewModel @Inject constructor(
    private val userStore: UserStore,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val updateBirthdayAndFetchUserUseCase: UpdateBirthdayAndFetchUserUseCase
) : BaseViewModel() {

    internal val currentUser get() = userStore.user
    /**
     * This cast throws ClassCastException on each read if the store does not implement
     * UserPresence.
     */
    internal val userPresence get() = userStore as UserPresence

    private val _updateUser = MutableLiveData<Event<DataState<Boolean>>>()
    val updateUser: LiveData<Event<DataState<Boolean>>> = _updateUser

    /**
     * Observers see Loading first, then Data holding the use case result, and any exception thrown
     * inside the flow passes through catchEmitDataState.
     */
    fun updateUser(user: User) = viewModelScope.launch {
        flow {
            emit(DataState.Loading)
            emit(DataState.Data(updateAndFetchUserUseCase(user)))
        }.catchEmitDataState().collect {
            _updateUser.postValueEvent(it)
        }
    }

    private val _updateBirthday = MutableLiveData<Event<DataState<Unit>>>()
    val updateBirthday: LiveData<Event<DataState<Unit>>> = _updateBirthday

    /**
     * Day goes first and month second in the Pair, and the use case emits every state itself, so
     * no Loading is added here.
     */
    fun updateBirthday(day: Int, month: Int) = viewModelScope.launch {
        updateBirthdayAndFetchUserUseCase.invoke(Pair(day, month)).collect {
            _updateBirthday.postValueEvent(it)
        }
    }
}
