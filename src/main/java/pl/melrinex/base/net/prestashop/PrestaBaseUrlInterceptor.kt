/*
 * Points every outgoing request at the configured Prestashop dev host unless the environment is a
 * production release, and keeps the scheme, path and query as they were.
 */
package pl.melrinex.base.net.prestashop

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.melrinex.base.env.Environment

class PrestaBaseUrlInterceptor @Inject constructor(
    private val environment: Environment
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!environment.isProdRelease) {
            val originalRequest = chain.request()
            // requireNotNull throws IllegalArgumentException when no host is configured, so a
            // non-production build fails on its first request instead of sending it.
            val urlWithDevHost = originalRequest.url.newBuilder()
                .host(requireNotNull(environment.prestashopConfig.host))
                .build()

            val newRequest: Request =
                chain.request().newBuilder()
                    .url(urlWithDevHost)
                    .build()
            return chain.proceed(newRequest)
        }
        return chain.proceed(chain.request())
    }
}
