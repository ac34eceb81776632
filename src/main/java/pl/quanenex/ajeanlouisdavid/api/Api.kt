/*
 * Builds, on first use, one Retrofit service shared by all callers. It runs over an OkHttp client
 * that applies the authorize interceptor and then the token refresh interceptor. Replies are
 * parsed by Jackson through configJackson, and calls come back as RxJava 2 types. HEADERS is a
 * fixed map that HeaderInterceptor copies onto requests.
 */
package pl.quanenex.ajeanlouisdavid.api

import android.os.Build
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import pl.quanenex.ajeanlouisdavid.api.interceptor.HttpAuthorizeInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.TokenRefreshInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The salon API client of the older screens. Most endpoints take a full URL; paths resolve
 * against the API host.
 */
object Api {
    /**
     * Must end with a slash, since Retrofit rejects a base URL whose path does not.
     */
    private const val BASE_URL = "https://salon-api.example/"

    /**
     * Sent with every request that does not set them itself.
     */
    @JvmField
    val HEADERS: Map<String, String> = mapOf(
        "Content-Type" to "application/json",
        "X-Brand" to "JLD",
        "X-Client-Name" to "android",
        "X-Device" to Build.DEVICE.orEmpty(),
        "X-Lang" to "pl",
        "X-Platform" to "Android"
    )

    /**
     * The default lazy mode is synchronized, so concurrent first calls still build one client and
     * one service.
     */
    private val service: JLDService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HttpAuthorizeInterceptor())
                    .addInterceptor(TokenRefreshInterceptor())
                    .build()
            )
            .addConverterFactory(JacksonConverterFactory.create(configJackson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(JLDService::class.java)
    }

    @JvmStatic
    fun endpoints(): JLDService = service

    /**
     * Fields the models do not declare are skipped.
     */
    @JvmStatic
    fun configJackson(): ObjectMapper =
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
}
