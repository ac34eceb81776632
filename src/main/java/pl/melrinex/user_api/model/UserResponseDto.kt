/*
 * Holds a user's profile for kotlinx.serialization: contact details, loyalty card and points,
 * nested identifier, salon, birthday and consent objects, and login flags.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

/**
 * Properties defaulting to null may be missing when decoding; all others, both lists included, are
 * required.
 */
@Serializable
data class UserResponseDto(
    val firstName: String,
    val lastName: String,
    val sex: String? = null,
    val phone: String,
    val email: String? = null,
    val unconfirmedEmail: String? = null,
    val birthday: BirthdayResponseDto? = null,
    val cardNumber: String,
    val points: Int,
    val type: String,
    val identifiers: IdentifiersResponseDto,
    val preferredSalon: SalonResponseDto? = null,
    val suggestedSalon: SalonResponseDto? = null,
    val suggestedServices: List<String>,
    val marketingConsents: List<MarketingConsentResponseDto>,
    val hasPassword: Boolean,
    val isGoogleAuth: Boolean,
)
