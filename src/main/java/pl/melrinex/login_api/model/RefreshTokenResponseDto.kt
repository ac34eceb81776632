/*
 * Holds an access token and a refresh token as kotlinx-serializable strings.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponseDto(
    val accessToken: String,
    val refreshToken: String
)
