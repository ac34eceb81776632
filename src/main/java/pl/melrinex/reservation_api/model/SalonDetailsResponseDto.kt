/*
 * Pairs salon details with city data; decoding needs both fields, and salon can be reassigned
 * afterwards.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class SalonDetailsResponseDto(
    var salon: SalonDetailsDto,
    val city: SalonDetailsCityDto,
)
