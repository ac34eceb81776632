/*
 * Pairs the application code and merchant ID that Environment exposes as zenvotoConfig.
 */
package pl.melrinex.base.env

data class ZenvotoConfig(
    val applicationCode: String,
    val merchantId: String,
)
