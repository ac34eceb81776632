/*
 * Pairs a required, non-null email and phone string as immutable serializable data.
 */
package pl.melrinex.login_api.model.register

import kotlinx.serialization.Serializable

@Serializable
data class AuthPhoneSendTokenBodyDto(
    val email: String,
    val phone: String,
)
