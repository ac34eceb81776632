/*
 * Each property returns a ready config object, and an implementation may compute the selected
 * configs on every read. Callers such as the network interceptor factories should read them when
 * needed rather than keep a copy.
 */
package pl.melrinex.base.env

/**
 * The servers and service keys of the running build. The option lists are what the debug screen
 * offers outside a production release.
 */
interface Environment {
    val isProd: Boolean
    val isProdRelease: Boolean

    val pragmatistsConfig: PragmatistsConfig
    val pragmatistsConfigOptions: List<PragmatistsConfig>
    val prestashopConfig: PrestashopConfig
    val prestashopConfigOptions: List<PrestashopConfig>

    val paymentConfig: PaymentConfig
    val appleConfig: AppleConfig
    val googleConfig: GoogleConfig
    val afConfig: AFConfig
    val zenvotoConfig: ZenvotoConfig
    val recaptchaConfig: RecaptchaConfig
}
