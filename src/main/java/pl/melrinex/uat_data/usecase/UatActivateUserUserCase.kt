/*
 * Activates a customer in UAT by phone number, running both network calls on the IO dispatcher.
 */
package pl.melrinex.uat_data.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.uat_api.UatApi
import pl.melrinex.uat_api.model.UatIntegratorsLoginBodyDto

/**
 * Logs in as the UAT integrator, then activates the customer with that bearer token.
 */
class UatActivateUserUserCase @Inject constructor(
    private val uatApi: UatApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> Unit {

    /**
     * withContext suspends the caller until both requests finish.
     */
    override suspend fun invoke(phoneNumber: String) = withContext(ioDispatcher) {
        // Must complete before activation because its access token becomes the bearer header; if
        // login throws, activation is never sent.
        val login = uatApi.getUatIntegratorsLogin(
            UatIntegratorsLoginBodyDto(username = INTEGRATOR_USERNAME, password = INTEGRATOR_PASSWORD)
        )
        uatApi.performUatActivateCustomer(
            phoneNumber = phoneNumber,
            authHeader = "Bearer ${login.accessToken}",
        )
    }
}

private const val INTEGRATOR_USERNAME = "USERNAME_PLACEHOLDER"
private const val INTEGRATOR_PASSWORD = "PASSWORD_PLACEHOLDER"
