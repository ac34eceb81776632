/*
 * Carries an email and token together; decoding fails without either field.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class OverrideEmailBodyDto(
    val email: String,
    val token: String,
)
