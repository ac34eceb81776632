/*
 * Serializable login result with three required tokens; email may be omitted and then decodes as
 * null.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleLoginDto(
    val accessToken: String,
    val refreshToken: String,
    val token: String,
    val email: String? = null,
)
