/*
 * Three boolean flags about a user's account that kotlinx.serialization can encode and decode.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class IdentifyResponseDto(
    val hasLoyaltyAccount: Boolean,
    val hasSocialLogin: Boolean,
    val isNewUser: Boolean,
)
