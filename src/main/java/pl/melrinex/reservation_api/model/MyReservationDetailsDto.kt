/*
 * Serializable reservation view that keeps its start and end times as plain strings.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * service has no default, so decoding input that lacks it fails.
 */
@Serializable
class MyReservationDetailsDto(
    var id: String? = null,
    var startDateTime: String? = null,
    var endDateTime: String? = null,
    var service: ServiceDto,
    var hairdresser: MyReservationHairdresserDto? = null
)
