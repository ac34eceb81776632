/*
 * Loads cities, services and reservation slots for the salon in the arguments, then emits them
 * together as one wrapper.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase

internal suspend fun FlowCollector<NewBookingWithDataWrapper>.loadNewBooking(
  model: BookingViewModel,
  args: BookingArgs.NewBookingWithData
) {
  val cities = model.getCityListUseCase.getCities()
  val services = model.getServiceListByCityAndSalonUseCase.getServices(
    args.salonSimple.cityOrCityGroup,
    args.salonSimple.id
  )
  // Slots use the same city or city group and salon id as the services, plus the requested service
  // id.
  val reservationSlots = model.getReservationSlotsUseCase.getReservationSlots(
    GetReservationSlotsUseCase.Params(
      args.salonSimple.cityOrCityGroup,
      args.serviceId,
      model.updateDateWithInitTime(DateTime.now()),
      salonId = args.salonSimple.id
    )
  )
  emit(
    NewBookingWithDataWrapper(
      cities,
      services,
      reservationSlots
    )
  )
}
