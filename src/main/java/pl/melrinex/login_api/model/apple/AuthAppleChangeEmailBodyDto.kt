/*
 * Carries one required email string, serialized under the key "email".
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleChangeEmailBodyDto(
    val email: String,
)
