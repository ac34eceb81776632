/*
 * Serializable salon record with id, city, name and service names; only id is reassignable.
 */
package pl.melrinex.user_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonResponseDto(
    var id: String,
    val city: String,
    val name: String,
    val services: List<String>
)
