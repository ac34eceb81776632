/*
 * Kotlinx-serializable holder of three boolean account flags, each encoded under its property
 * name.
 */
package pl.melrinex.login_api.model.apple

import kotlinx.serialization.Serializable

@Serializable
data class AuthAppleIdentifyDto(
    val hasLoyaltyAccount: Boolean,
    val hasSocialLogin: Boolean,
    val isNewUser: Boolean
)
