/*
 * Serializable pair of a login link and a redirect URL, both required.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleLoginLinkDto(
    val loginLink: String,
    val redirectUrl: String,
)
