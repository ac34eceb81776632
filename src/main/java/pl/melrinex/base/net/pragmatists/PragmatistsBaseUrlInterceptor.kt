package pl.melrinex.base.net.pragmatists

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.melrinex.base.env.Environment

class PragmatistsBaseUrlInterceptor @Inject constructor(
    private val environment: Environment
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!environment.isProdRelease) {
            val originalRequest = chain.request()
            // requireNotNull throws IllegalArgumentException when no host is configured, so a
            // non-production build fails on its first request instead of sending it.
            val urlWithDevHost = originalRequest.url.newBuilder()
                .host(requireNotNull(environment.pragmatistsConfig.host))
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
