/*
 * Loads the cities, the salon's services and the reservation slots for the chosen service, one
 * call after another. It then emits them as a single QuickBookingWrapper. The FlowCollector
 * receiver lets it run as the body of a flow builder.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase

internal class QuickBookingFlowBlock(
    private val viewModel: BookingViewModel,
    private val args: BookingArgs.QuickBooking
) {

    suspend fun FlowCollector<QuickBookingWrapper>.invoke() {
        val cityList = viewModel.getCityListUseCase.getCities()
        val serviceList = viewModel.getServiceListByCityAndSalonUseCase.getServices(
            city = args.salonSimple.cityOrCityGroup,
            salonId = args.salonSimple.id
        )
        // Slots are requested for the current date passed through updateDateWithInitTime, not for
        // the time in the arguments.
        val reservationSlotList = viewModel.getReservationSlotsUseCase.getReservationSlots(
            params = GetReservationSlotsUseCase.Params(
                city = args.salonSimple.cityOrCityGroup,
                service = args.serviceId,
                date = viewModel.updateDateWithInitTime(DateTime.now()),
                salonId = args.salonSimple.id
            )
        )
        emit(QuickBookingWrapper(cityList, serviceList, reservationSlotList))
    }
}
