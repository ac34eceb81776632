/*
 * Serializable body that holds only a single email address.
 */
package pl.melrinex.login_api.model.reset

import kotlinx.serialization.Serializable

@Serializable
data class ResetRequestBodyDto(
    val email: String
)
