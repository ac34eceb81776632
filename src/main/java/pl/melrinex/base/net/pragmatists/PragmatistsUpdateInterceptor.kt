/*
 * Lets each request complete, then navigates to the force-update destination when the server
 * answers with the update-required status; the response is still returned to the caller.
 */
package pl.melrinex.base.net.pragmatists

import okhttp3.Interceptor
import okhttp3.Response
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator

class PragmatistsUpdateInterceptor(
    private val navigator: Navigator
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == UPDATE_REQUIRED_CODE) {
            navigator.navigateTo(IntegrationDestination.ForceUpdate)
        }

        return response
    }
}
