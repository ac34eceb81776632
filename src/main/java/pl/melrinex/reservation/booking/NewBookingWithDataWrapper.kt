/*
 * Holds the city, service and slot lists loaded together for a new booking, so a single emission
 * delivers all three to the collector.
 */
package pl.melrinex.reservation.booking

import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot
import pl.melrinex.reservation_data.salon.details.domain.Service

data class NewBookingWithDataWrapper(
    val cityList: List<City>,
    val serviceList: List<Service>,
    val reservationSlotList: List<ReservationSlot>
)
