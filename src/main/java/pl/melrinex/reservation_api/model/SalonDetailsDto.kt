/*
 * Salon detail record decoded and encoded by kotlinx.serialization, nesting location, coordinates
 * and Google DTOs, with the JSON key google mapped to salonGoogle.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default settings, decoding fails if id, name, location, services, google or description is
 * missing, since they have no default value.
 */
@Serializable
data class SalonDetailsDto(
    var id: String,
    val name: String,
    val street: String? = null,
    val address: List<String>? = null,
    val postcode: String? = null,
    val location: SalonDetailsLocationDto,
    val enabled: Boolean? = null,
    val services: List<String>,
    val coordinates: SalonDetailsCoordinatesDto? = null,
    val images: List<String>? = null,
    val franchise: Boolean? = null,
    @SerialName("google") val salonGoogle: SalonDetailsGoogleDto,
    val description: String?
)
