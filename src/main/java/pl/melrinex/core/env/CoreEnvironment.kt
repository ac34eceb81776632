/*
 * Derives environment flags from the fixed flavor string "pljldProd", matched case-insensitively.
 */
package pl.melrinex.core.env

object CoreEnvironment {
    val isDebug = false
    val isRelease = true

    private const val ENV_UAT = "dev"
    private const val ENV_PROD = "prod"

    /**
     * "pljldProd" does not contain "dev", so this returns false.
     */
    fun isUat() = "pljldProd".contains(other = ENV_UAT, ignoreCase = true)
    val isProd = "pljldProd".contains(other = ENV_PROD, ignoreCase = true)

    fun isProdRelease() = isProd && isRelease
}
