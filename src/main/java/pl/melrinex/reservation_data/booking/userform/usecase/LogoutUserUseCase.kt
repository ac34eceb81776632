/*
 * Clears the stored user when invoked as a suspend function with no arguments.
 */
package pl.melrinex.reservation_data.booking.userform.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.user_data.store.UserStore

/**
 * Implementing the suspend function type lets callers run it as `useCase()`.
 */
class LogoutUserUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val visitStore: VisitStore,
    private val userStore: UserStore,
) : suspend () -> Unit {
    /**
     * Delegates entirely to deleteUser, and any exception from it reaches the caller.
     */
    override suspend operator fun invoke() {
        userStore.deleteUser()
    }
}
