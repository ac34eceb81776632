/*
 * Serializable location record in which city is required, while address lines, department and
 * postcode default to null when missing.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonLocationDto(
    val city: String,
    val address: List<String>? = null,
    val department: String? = null,
    val postcode: String? = null,
)
