/*
 * Sends a user's registration details to the login API for validation, mapping the sex enum to its
 * server value and running the call on the injected IO dispatcher.
 */
package pl.melrinex.login_data.usecase.register

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.register.AuthValidateBodyDto
import pl.melrinex.user_data.domain.UserSex

/**
 * Implements a suspend function type, so callers can invoke an instance directly with a Param.
 */
class AuthValidateUseCase @Inject constructor(
    private val loginApi: LoginApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (AuthValidateUseCase.Param) -> Unit {
    data class Param(
        val firstName: String,
        val lastName: String,
        val sex: UserSex,
        val password: String
    )

    /**
     * The request body is built before switching context, so only the API call runs on the IO
     * dispatcher.
     */
    override suspend operator fun invoke(param: Param): Unit =
        AuthValidateBodyDto(
            firstName = param.firstName,
            lastName = param.lastName,
            sex = param.sex.serverValue,
            password = param.password
        ).let { body ->
            withContext(ioDispatcher) { loginApi.authValidate(body) }
        }
}
