/*
 * Sets a Polish Accept-Language, API version 1 and a Guest-Token taken from the device id on every
 * request, replacing any headers with the same names.
 */
package pl.melrinex.base.net.prestashop

import okhttp3.Interceptor
import okhttp3.Response
import pl.melrinex.deviceid.DeviceIdProvider

class PrestaHeadersInterceptor(
    private val deviceIdProvider: DeviceIdProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
            .newBuilder()
            .header("Accept-Language", "pl")
            .header("Accept-Version", "1")
            .header("Guest-Token", deviceIdProvider.provideDeviceId())
            .build()
        return chain.proceed(newRequest)
    }
}
