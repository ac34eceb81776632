/*
 * Serializable wrapper whose required services field carries the list of ServiceDto entries.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ServicesResponseDto(
    val services: List<ServiceDto>,
)
