package pl.melrinex.core.env

object CoreEnvironment {
    val isDebug = false
    val isRelease = true

    private const val ENV_UAT = "dev"
    private const val ENV_PROD = "prod"

    /**
     * Matched case-insensitively against the flavour "pljldDev" of this build, so isUat is true
     * and isProd false.
     */
    fun isUat() = "pljldDev".contains(other = ENV_UAT, ignoreCase = true)
    val isProd = "pljldDev".contains(other = ENV_PROD, ignoreCase = true)

    fun isProdRelease() = isProd && isRelease
}
