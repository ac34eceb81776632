/*
 * Holds a user's names, two flags, and an optional email and sex as immutable kotlinx-serializable
 * data.
 */
package pl.melrinex.login_api.model.register

import kotlinx.serialization.Serializable

@Serializable
data class AuthPhoneCheckTokenDto(
    val email: String?,
    val firstName: String,
    val hasPassword: Boolean,
    val isEmailFound: Boolean,
    val lastName: String,
    val sex: String?,
)
