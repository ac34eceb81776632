/*
 * Kotlinx-serializable body of three strings and a flag; only idToken maps to a different JSON
 * key, id_token.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleLoginBodyDto(
    val code: String,
    @SerialName("id_token")
    val idToken: String,
    val state: String,
    val shouldValidateEmailForOverride: Boolean
)
