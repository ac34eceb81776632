package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * The salon of a visit or of a slot list; id, name and location are required.
 */
@Serializable
data class SalonDto(
    val id: String,
    val name: String,
    val services: List<String>? = null,
    val location: SalonLocationDto,
    val suggestedSalon: Boolean? = null,
)
