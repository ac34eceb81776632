/*
 * Serializable pair of appKey and appLabel strings, both required because neither has a default.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayUBlikAlternativeDto(
    val appKey: String,
    val appLabel: String
)
