/*
 * Serializable holder for a single appKey string read from JSON.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class JldBlikDataDto(
    val appKey: String,
)
