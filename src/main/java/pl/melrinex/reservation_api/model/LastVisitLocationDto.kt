/*
 * Serializable location; address list is required, city and postcode default null.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class LastVisitLocationDto(
    val address: List<String>,
    val city: String? = null,
    val postcode: String? = null
)
