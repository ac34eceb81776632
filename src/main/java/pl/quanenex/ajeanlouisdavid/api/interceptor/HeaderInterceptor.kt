/*
 * Copies every entry of Api.HEADERS onto each outgoing request before passing it on.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.quanenex.ajeanlouisdavid.api.Api

/**
 * Sets the API's default headers on every request.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any value the request already had for that name, so these values
        // override per-request ones.
        Api.HEADERS.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
