/*
 * Serializable city entry that holds a name and a nullable ordering value.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CityDto(
    val name: String,
    val order: Int?
)
