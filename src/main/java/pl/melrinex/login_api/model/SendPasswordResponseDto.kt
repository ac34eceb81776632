/*
 * Serializable response holding three required strings: an access token, a refresh token and a
 * plain token.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SendPasswordResponseDto(
    val accessToken: String,
    val refreshToken: String,
    val token: String,
)
