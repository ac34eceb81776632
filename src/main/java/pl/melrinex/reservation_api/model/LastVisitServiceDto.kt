/*
 * Serializable id and name pair; decoding fails if either field is missing, since neither has a
 * default.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class LastVisitServiceDto(
    val id: String,
    val name: String,
)
