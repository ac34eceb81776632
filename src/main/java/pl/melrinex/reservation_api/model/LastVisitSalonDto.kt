/*
 * Serializable salon data with an id, a name and a nested location, which must itself be
 * serializable.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class LastVisitSalonDto(
    val id: String,
    val location: LastVisitLocationDto,
    val name: String,
)
