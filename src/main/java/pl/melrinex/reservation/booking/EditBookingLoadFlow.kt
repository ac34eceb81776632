/*
 * Fetches the visit, then all cities and the matching services one after another, and emits them
 * as one wrapper.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EditBookingDataWrapper>.loadEditBooking(
  model: BookingViewModel,
  args: BookingArgs.EditBooking
) {
  val booking = model.getVisitUseCase(args.reservationId)
  val cities = model.getCityListUseCase.getCities()
  // Must run after the visit fetch, because it needs that visit's city and salon id.
  val services = model.getServiceListByCityAndSalonUseCase.getServices(
    booking.city,
    booking.salon.id
  )
  emit(
    EditBookingDataWrapper(
      booking,
      cities,
      services
    )
  )
}
