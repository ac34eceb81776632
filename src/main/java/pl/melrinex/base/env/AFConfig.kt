/*
 * Holds one API key as a value with data-class equality.
 */
package pl.melrinex.base.env

data class AFConfig(
    val apiKey: String,
)
