/*
 * Serializable record of one visit: its reservation details, a required salon and optional contact
 * data.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * Salon has no default, so decoding fails when it is absent.
 */
@Serializable
data class MyVisitDto(
    var id: String? = null,
    var contact: ContactDto? = null,
    var reservations: List<MyReservationDetailsDto> = emptyList(),
    var salon: SalonDto,
    var note: String? = null,
    val selectedHairdresser: String? = null
)
