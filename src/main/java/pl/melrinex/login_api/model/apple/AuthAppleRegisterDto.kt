/*
 * Serializable record of three required token strings, keyed in JSON by property name.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleRegisterDto(
    val accessToken: String,
    val refreshToken: String,
    val token: String,
)
