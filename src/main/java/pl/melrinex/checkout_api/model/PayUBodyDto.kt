/*
 * Serializable type and value body whose optional fields default to null; only blikData can be
 * reassigned after construction.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayUBodyDto(
    val type: String,
    val value: String,
    val authorizationCode: String? = null,
    var blikData: JldBlikDataDto? = null
)
