/*
 * Serializable body holding four required strings, all non-null.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only idToken is renamed, to the JSON key id_token; other keys match property names.
 */
@Serializable
data class AuthAppleSmsCodeVerifyBodyDto(
    val token: String,
    val phone: String,
    val code: String,
    @SerialName("id_token") val idToken: String,
)
