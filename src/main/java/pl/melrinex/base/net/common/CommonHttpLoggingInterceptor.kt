/*
 * Logs OkHttp traffic through the shared standardImpl logger on each call, using the full body
 * level when logBody is true and only the header level otherwise.
 */
package pl.melrinex.base.net.common

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class CommonHttpLoggingInterceptor(
    val logBody: Boolean = true
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val level = if (logBody) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.HEADERS
        }
        return standardImpl.setLevel(level).intercept(chain)
    }
}
