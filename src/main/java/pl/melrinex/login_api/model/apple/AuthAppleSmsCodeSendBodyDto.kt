/*
 * Serializable phone, code and ID token; only idToken uses a different JSON key, id_token.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleSmsCodeSendBodyDto(
    val phone: String,
    val code: String,
    @SerialName("id_token")
    val idToken: String,
)
