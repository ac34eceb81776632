/*
 * Serializable last-visit record; only service has no null default.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class LastVisitDto(
    val id: String? = null,
    val salon: LastVisitSalonDto? = null,
    val service: LastVisitServiceDto?
)
