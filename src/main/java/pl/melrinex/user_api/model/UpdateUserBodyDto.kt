/*
 * Groups user profile fields, including a list of marketing consent entries, into one data class
 * that kotlinx.serialization can encode and decode.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

/**
 * Only preferredSalon has a default, so with default decoding settings it alone may be missing
 * from input; sex accepts null but must still be present.
 */
@Serializable
data class UpdateUserBodyDto(
    val firstName: String,
    val lastName: String,
    val marketingConsents: List<MarketingConsentResponseDto>,
    val phone: String,
    val preferredSalon: String? = null,
    val sex: String?,
)
