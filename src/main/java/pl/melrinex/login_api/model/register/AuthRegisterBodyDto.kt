/*
 * Registration request body for kotlinx.serialization, holding contact details, verification
 * tokens, a password and optional profile data taken from user API models.
 */
package pl.melrinex.login_api.model.register

import kotlinx.serialization.Serializable
import pl.melrinex.user_api.model.MarketingConsentResponseDto
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto

/**
 * Sex, consents and birthday may be null but have no defaults, so decoding requires those keys
 * unless the Json configuration allows them to be absent.
 */
@Serializable
data class AuthRegisterBodyDto(
    val email: String,
    val phone: String,
    val firstName: String,
    val lastName: String,
    val emailToken: String,
    val phoneToken: String,
    val password: String,
    val sex: String?,
    val marketingConsents: List<MarketingConsentResponseDto>?,
    val birthday: UpdateBirthdayBodyDto?,
)
