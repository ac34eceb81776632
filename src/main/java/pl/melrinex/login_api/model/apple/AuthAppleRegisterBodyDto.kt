/*
 * Registration request body combining an authorization code, ID token and state with phone, phone
 * token and profile fields, serialized through kotlinx.serialization.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.user_api.model.MarketingConsentResponseDto
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto

/**
 * Only idToken is renamed on the wire, to id_token; the nullable fields have no defaults.
 */
@Serializable
data class AuthAppleRegisterBodyDto(
    val code: String,
    @SerialName("id_token") val idToken: String,
    val state: String,
    val phone: String,
    val phoneToken: String,
    val sex: String?,
    val firstName: String,
    val lastName: String,
    val marketingConsents: List<MarketingConsentResponseDto>?,
    val birthday: UpdateBirthdayBodyDto?
)
