/*
 * Applies a loaded QuickBookingWrapper to the shared render state. It stores the lists and
 * resolves service, city and salon from the arguments. It then merges the argument time into the
 * selected date and picks the hairdresser.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector

internal class QuickBookingCollector(
    private val state: BookingUiState.RenderData,
    private val viewModel: BookingViewModel,
    private val args: BookingArgs.QuickBooking
) : FlowCollector<QuickBookingWrapper> {

    override suspend fun emit(value: QuickBookingWrapper) {
        state.apply {
            cityList = value.cityList
            serviceList = value.serviceList
            reservationSlotList = value.reservationSlotList
            // Must come after the serviceList assignment, since find runs on the newly stored
            // list.
            selectedService = serviceList.find { it.id == args.serviceId }
            selectedCity = viewModel.findCity(args.salonSimple.cityOrCityGroup, cityList)
            selectedSalon = args.salonSimple
            // Built from the date already held in state, combined with args.time.
            selectedDate = viewModel.updateDateWithTime(selectedDate, args.time)
            // Hairdressers available in any of the fetched slots
            selectedHairdresser = viewModel.findHairdresser(
                args.hairdresserId,
                value.reservationSlotList.flatMap { it.availableHairdressers }
            )
        }
        // The same instance is passed, so updateState receives the object mutated above.
        viewModel.updateState(state)
    }
}
