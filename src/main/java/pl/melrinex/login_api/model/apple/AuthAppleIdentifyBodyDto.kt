/*
 * Carries three required strings; idToken is read and written as the JSON key id_token.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleIdentifyBodyDto(
    val code: String,
    @SerialName("id_token")
    val idToken: String,
    val state: String
)
