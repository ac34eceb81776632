/*
 * Holds the state string that Environment exposes as appleConfig.
 */
package pl.melrinex.base.env

data class AppleConfig(
    val state: String,
)
