/*
 * Carries one email string as a request body that kotlinx.serialization can encode and decode.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class IdentifyBodyDto(
    val email: String,
)
