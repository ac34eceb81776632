/*
 * Serializable pair of strings, body and hmacToken; decoding fails unless both are present, since
 * neither has a default.
 */
package pl.melrinex.login_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SendSmsBodyDtoV3(
    val body: String,
    val hmacToken: String,
)
