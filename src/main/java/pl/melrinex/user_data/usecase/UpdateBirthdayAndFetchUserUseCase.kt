/*
 * Sends a new birthday, then reloads the user from the API and stores it, exposing progress as a
 * DataState flow.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto
import pl.melrinex.user_data.mapper.UserMapper
import pl.melrinex.user_data.store.UserStore

class UpdateBirthdayAndFetchUserUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userStore: UserStore,
) : FlowUseCase<DataState<Unit>, Pair<Int, Int>>() {

    /**
     * The pair holds the day first and the month second; failures from either call reach
     * catchEmitDataState.
     */
    override fun run(params: Pair<Int, Int>): Flow<DataState<Unit>> = flow {
        emit(DataState.Loading)
        updateUserBirthDayAndRefreshUser(params.first, params.second)
        emit(DataState.Data(Unit))
    }.catchEmitDataState()

    suspend fun updateUserBirthDayAndRefreshUser(day: Int, month: Int) {
        // The update must finish before the fetch so the stored user carries the new birthday; if
        // it throws, the store stays unchanged.
        userApi.updateUserBirthday(UpdateBirthdayBodyDto(day = day, month = month))
        userStore.user = UserMapper.mapToTarget(userApi.getUser())
    }
}
