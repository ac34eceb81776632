/*
 * Declares the contract for the password step, with sendPassword and fetchUserProfile left to
 * subclasses: run takes Params and emits a Result that wraps the User.
 */
package pl.melrinex.login_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.login_api.model.SendPasswordResponseDto
import pl.melrinex.user_data.domain.User

abstract class SendPasswordUseCase: FlowUseCase<DataState<SendPasswordUseCase.Result>, SendPasswordUseCase.Params>() {

    abstract suspend fun sendPassword(params: Params): SendPasswordResponseDto
    abstract suspend fun fetchUserProfile(tokenDto: SendPasswordResponseDto): User

    data class Result(
        val user: User,
    )

    data class Params(
        val phone: String,
        val token: String,
        val firstName: String?,
        val lastName: String?,
        val sex: String?
    ) {
        /**
         * Only a non-null firstName marks the call as a registration; lastName and sex are not
         * checked.
         */
        fun isNewUser() = firstName != null
    }

}
