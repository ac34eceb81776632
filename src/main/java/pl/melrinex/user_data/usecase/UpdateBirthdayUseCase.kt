/*
 * Sends a user's birthday day and month to the user API on the injected IO dispatcher.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto
import pl.melrinex.user_data.domain.UserBirthday

class UpdateBirthdayUseCase @Inject constructor(
    private val userApi: UserApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(param: UserBirthday) {
        withContext(ioDispatcher) {
            // Day and month are copied into the request body; any exception from the API call
            // propagates to the caller.
            UpdateBirthdayBodyDto(
                day = param.day,
                month = param.month,
            ).run {
                userApi.updateUserBirthday(this)
            }
        }
    }

}
