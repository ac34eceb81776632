/*
 * Serializable holder whose alternatives list may be null, which differs from being empty.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayUBlikDataDto(
    val alternatives: List<PayUBlikAlternativeDto>?
)
