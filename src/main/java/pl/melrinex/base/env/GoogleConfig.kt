/*
 * Holds the server client ID that Environment exposes as googleConfig.
 */
package pl.melrinex.base.env

data class GoogleConfig(
    val serverClientId: String,
)
