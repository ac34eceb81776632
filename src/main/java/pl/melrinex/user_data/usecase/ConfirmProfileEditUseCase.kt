/*
 * Confirms a pending profile edit with a code, then refreshes the locally stored user from the
 * server.
 */
package pl.melrinex.user_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.ConfirmEditDto
import pl.melrinex.user_data.mapper.UserMapper
import pl.melrinex.user_data.store.UserStore

class ConfirmProfileEditUseCase @Inject constructor(
    private val userApi: UserApi,
    private val userStore: UserStore,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(code: String) = withContext(ioDispatcher) {
        // The edit is confirmed first, so the user fetched next reflects it. If confirmation
        // throws, the store is left unchanged.
        userApi.confirmEdit(ConfirmEditDto(code))
        val user = UserMapper.mapToTarget(userApi.getUser())

        // The store is written from the IO dispatcher.
        userStore.user = user
    }
}
