/*
 * Serializable body holding three required strings: authorization code, type and value.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayUCreateBodyDto(
    val authorizationCode: String,
    val type: String,
    val value: String,
)
