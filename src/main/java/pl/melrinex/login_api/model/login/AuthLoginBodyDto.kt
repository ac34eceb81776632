/*
 * Serializable login request: email and phone may be null, password is required.
 */
package pl.melrinex.login_api.model.login

import kotlinx.serialization.Serializable

@Serializable
data class AuthLoginBodyDto(
    val email: String?,
    val phone: String?,
    val password: String
)
