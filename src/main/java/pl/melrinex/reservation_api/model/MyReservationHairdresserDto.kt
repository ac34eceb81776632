/*
 * Serializable id-and-name pair for the hairdresser nested in a reservation view; both may be
 * null.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
class MyReservationHairdresserDto(
    var id: String? = null,
    var name: String? = null
)
