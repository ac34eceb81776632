/*
 * Serializable result of three required flags whose JSON keys match the property names.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleSmsCodeVerifyDto(
    val hasLoyaltyAccount: Boolean,
    val hasSocialLogin: Boolean,
    val isNewUser: Boolean,
)
