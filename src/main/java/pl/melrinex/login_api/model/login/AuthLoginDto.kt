/*
 * Serializable login result carrying three token strings, all non-null: access, refresh and token.
 */
package pl.melrinex.login_api.model.login

import kotlinx.serialization.Serializable

@Serializable
data class AuthLoginDto (
    val accessToken: String,
    val refreshToken: String,
    val token: String,
)
