/*
 * Declares a use case built with the login API and an IO dispatcher. Its suspending invoke runs on
 * that dispatcher and takes a Param holding name, sex, phone number and phone token.
 */
package pl.melrinex.login_data.usecase.apple

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.login_api.LoginApi
import pl.melrinex.user_data.domain.UserSex

class AuthAppleValidateUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        param: Param
    ) = withContext(ioDispatcher) {

    }

    /**
     * Groups the person's details with the phone number and its token.
     */
    data class Param(
        val firstName: String,
        val lastName: String,
        val sex: UserSex,
        val phoneNumber: String,
        val phoneToken: String
    )
}
