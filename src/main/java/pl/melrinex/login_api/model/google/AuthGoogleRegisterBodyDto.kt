/*
 * Serializable request body for a Google-token registration, carrying a phone number with its
 * token plus first name, last name and optional profile data.
 */
package pl.melrinex.login_api.model.google

import kotlinx.serialization.Serializable
import pl.melrinex.user_api.model.MarketingConsentResponseDto
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto

/**
 * Only sex, marketing consents and birthday may be null.
 */
@Serializable
data class AuthGoogleRegisterBodyDto(
    val googleToken: String,
    val phone: String,
    val phoneToken: String,
    val sex: String?,
    val firstName: String,
    val lastName: String,
    val marketingConsents: List<MarketingConsentResponseDto>?,
    val birthday: UpdateBirthdayBodyDto?
)
