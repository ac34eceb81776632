/*
 * Stamps each request with fixed client headers (JSON content type, brand, client name, Polish
 * language and platform), plus the device name from Build.DEVICE and the app version from the
 * provider.
 */
package pl.melrinex.base.net.pragmatists

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.melrinex.base.version.VersionProvider

class PragmatistsHeadersInterceptor(
    private val versionProvider: VersionProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set under the same name, so these values override
        // headers the caller set.
        val newRequest: Request = chain.request().newBuilder()
            .header("Content-Type","application/json")
            .header("X-Brand", "JLD")
            .header("X-Client-Name", "android")
            .header("X-Device", Build.DEVICE)
            .header("X-Lang", "pl")
            .header("X-Platform", "Android")
            .header("X-Version", versionProvider.appVersion)
            .build()
        return chain.proceed(newRequest)
    }
}
