/*
 * Decides whether the user should log in, add an e-mail or go to checkout, emitting Loading first
 * and then the chosen destination, with errors routed through catchEmitDataState.
 */
package pl.melrinex.cart_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.base.store.UserPresence
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase

class VerifyCheckoutUseCaseImpl @Inject constructor(
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val userPresence: UserPresence,
) : VerifyCheckoutUseCase() {

    override fun run(params: Unit): Flow<DataState<Result>> = flow {
        emit(DataState.Loading)
        // Refresh user data so the e-mail confirmation state is current
        if (userPresence.isLoggedIn) {
            updateAndFetchUserUseCase.fetchAndRefreshUserData()
        }

        // Branch order matters: a logged-out user always goes to login whatever the e-mail state,
        // and a logged-in user goes to checkout only with a confirmed e-mail, otherwise to adding
        // one.
        val result: Result = when {
            !userPresence.isLoggedIn -> Result.GoToLogin()
            userPresence.hasConfirmedEmail -> Result.GoToCheckout()
            else -> Result.GoToAddEmail()
        }

        emit(DataState.Data(result))
    }.catchEmitDataState()

}
