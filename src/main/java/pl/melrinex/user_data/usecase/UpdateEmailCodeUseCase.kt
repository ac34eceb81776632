/*
 * Submits a code for updating the user's email to the user API, wrapping the string in a request
 * body and making the call on the injected IO dispatcher.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.UpdateEmailBodyDto

class UpdateEmailCodeUseCase @Inject constructor(
    private val userApi: UserApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The code is sent as given; API exceptions reach the caller.
     */
    suspend operator fun invoke(code: String) {
        withContext(ioDispatcher) {
            UpdateEmailBodyDto(code).run {
                userApi.updateUserEmailForCode(
                    this
                )
            }
        }
    }
}
