/*
 * Holds a salon's location for kotlinx serialization; decoding fails without city, and any other
 * field left out becomes null.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonDetailsLocationDto(
    var coordinates: SalonDetailsCoordinatesDto? = null,
    val department: String? = null,
    val city: String,
    val cityGroup: String? = null,
    val postcode: String? = null,
    val address: List<String>? = null,
)
