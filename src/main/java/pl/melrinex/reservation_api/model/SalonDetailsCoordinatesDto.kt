/*
 * Latitude and longitude decoded with kotlinx.serialization; both keys are required, since neither
 * has a default.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonDetailsCoordinatesDto(
    val latitude: Double,
    val longitude: Double,
)
