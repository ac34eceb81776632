/*
 * Bundles the booking being edited with the city and service lists loaded for it, so one emitted
 * value carries all three.
 */
package pl.melrinex.reservation.booking

import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Service

data class EditBookingDataWrapper(
  val summaryBooking: SummaryBooking,
  val cityList: List<City>,
  val serviceList: List<Service>
)
