/*
 * Declares a use case that takes a Google token, name, sex, phone number and phone token, and runs
 * its body on the injected IO dispatcher when invoked as a suspend function.
 */
package pl.melrinex.login_data.usecase.google

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.login_api.LoginApi
import pl.melrinex.user_data.domain.UserSex

/**
 * Implementing the suspend function type lets callers run it as validate(param).
 */
class AuthGoogleValidateUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (AuthGoogleValidateUseCase.Param) -> Unit {

    data class Param(
        val googleToken: String,
        val firstName: String,
        val lastName: String,
        val sex: UserSex,
        val phoneNumber: String,
        val phoneToken: String
    )

    override suspend operator fun invoke(param: Param) {
        withContext(ioDispatcher) {

        }
    }
}
