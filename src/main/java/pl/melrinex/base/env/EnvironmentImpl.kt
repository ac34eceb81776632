package pl.melrinex.base.env

import pl.melrinex.base.store.DebugStore
import pl.melrinex.core.env.CoreEnvironment

/**
 * Both backends live on one server, whose address comes from the system property
 * salon.server.url: the Pragmatists paths are absolute (/api/...), the Prestashop ones relative
 * (rest/...). A base URL picked on the debug screen is kept in DebugStore and replaces it.
 */
class EnvironmentImpl private constructor(
    serverUrl: String,
    private val debugStore: DebugStore,
) : Environment {

    /**
     * Both flags go to CoreEnvironment on every read instead of storing a copy.
     */
    override val isProd: Boolean get() = CoreEnvironment.isProd
    override val isProdRelease: Boolean get() = CoreEnvironment.isProdRelease()

    override val pragmatistsConfigOptions = listOf(
        PragmatistsConfig(
            baseUrl = serverUrl,
            timeoutSeconds = TIMEOUT_SECONDS,
            youTubeVideoId = "<YOUTUBE_VIDEO_ID>",
            chomikThree = "<HMAC_SECRET_PART>",
        )
    )

    override val prestashopConfigOptions = listOf(
        PrestashopConfig(
            baseUrl = serverUrl,
            timeoutSeconds = TIMEOUT_SECONDS,
            tokenSecret = "<TOKEN_SECRET>",
        )
    )

    // Read on every access, so a choice made on the debug screen reaches the base URL
    // interceptors at once.
    override val pragmatistsConfig: PragmatistsConfig
        get() = pragmatistsConfigOptions.first().let { config ->
            debugStore.pragmatistsUatBaseUrl?.let { config.copy(baseUrl = it) } ?: config
        }

    /**
     * Example: with no stored Prestashop URL, the first option comes back unchanged. With one
     * stored, only baseUrl changes, while timeoutSeconds stays 30 and tokenSecret stays as listed.
     */
    override val prestashopConfig: PrestashopConfig
        get() = prestashopConfigOptions.first().let { config ->
            debugStore.prestashopUatBaseUrl?.let { config.copy(baseUrl = it) } ?: config
        }

    /**
     * continueUrl takes the server address read at startup and does not follow a base URL chosen
     * on the debug screen.
     */
    override val paymentConfig = PaymentConfig(
        posId = "<PAYU_POS_ID>",
        merchantName = "<MERCHANT_NAME>",
        continueUrl = serverUrl,
    )
    override val appleConfig = AppleConfig(state = "<APPLE_STATE>")
    override val googleConfig = GoogleConfig(serverClientId = "<GOOGLE_SERVER_CLIENT_ID>")
    override val afConfig = AFConfig(apiKey = "<APPSFLYER_API_KEY>")
    override val zenvotoConfig = ZenvotoConfig(
        applicationCode = "<ZENVOTO_APPLICATION_CODE>",
        merchantId = "<ZENVOTO_MERCHANT_ID>",
    )
    override val recaptchaConfig = RecaptchaConfig(key = "<RECAPTCHA_KEY>")

    companion object {
        const val SERVER_URL_PROPERTY = "salon.server.url"
        // Used when the system property is unset, so the configs always get an address.
        private const val DEFAULT_SERVER_URL = "http://localhost:8080/"
        private const val TIMEOUT_SECONDS = 30L

        /**
         * The server address is read once, when the singleton is built; production or not comes
         * from CoreEnvironment.
         */
        fun getFromFlavour(debugStore: DebugStore): Environment = EnvironmentImpl(
            serverUrl = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL),
            debugStore = debugStore,
        )
    }
}
