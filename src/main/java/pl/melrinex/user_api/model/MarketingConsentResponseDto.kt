/*
 * Holds one channel's consent flag; decoding fails if either field is missing.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketingConsentResponseDto(
    val channel: String,
    val granted: Boolean,
)
