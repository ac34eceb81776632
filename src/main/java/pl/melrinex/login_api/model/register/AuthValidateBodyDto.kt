/*
 * Serializable body carrying a first and last name, an optional sex and a password.
 */
package pl.melrinex.login_api.model.register

import kotlinx.serialization.Serializable

@Serializable
data class AuthValidateBodyDto(
    val firstName: String,
    val lastName: String,
    val sex: String?,
    val password: String
)
