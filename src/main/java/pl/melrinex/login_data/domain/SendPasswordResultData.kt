/*
 * Groups the access token, refresh token and token of a result.
 */
package pl.melrinex.login_data.domain

data class SendPasswordResultData(
    val accessToken: String,
    val refreshToken: String,
    val token: String,
)
