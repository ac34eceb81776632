/*
 * Sends an email confirmation code to the server and can be called as a suspend function of the
 * code.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.UpdateEmailCodeDto

class ConfirmEmailCodeUseCase @Inject constructor(
    private val userApi: UserApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (String) -> Unit {
    override suspend fun invoke(code: String) {
        // The call runs on the injected IO dispatcher. It does not reload or store the user
        // afterwards.
        withContext(ioDispatcher) {
            userApi.confirmUserEmailWithCode(UpdateEmailCodeDto(code))
        }
    }
}
