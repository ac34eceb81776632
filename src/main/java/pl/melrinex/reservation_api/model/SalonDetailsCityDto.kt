/*
 * Serializable city entry whose nullable fields default to null when absent from input; only name
 * is mutable.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonDetailsCityDto(
    var name: String? = null,
    val order: Int? = null
)
