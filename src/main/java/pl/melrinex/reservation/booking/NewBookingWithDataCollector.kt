/*
 * Applies one loaded NewBookingWithDataWrapper to the shared render state. It picks the salon,
 * service and city from the arguments, then hands that same mutated state to the view model.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector

internal class NewBookingWithDataCollector(
    private val state: BookingUiState.RenderData,
    private val viewModel: BookingViewModel,
    private val args: BookingArgs.NewBookingWithData
) : FlowCollector<NewBookingWithDataWrapper> {

    override suspend fun emit(value: NewBookingWithDataWrapper) {
        state.apply {
            cityList = value.cityList
            serviceList = value.serviceList
            reservationSlotList = value.reservationSlotList
            selectedSalon = args.salonSimple
            // Searches the list assigned just above. The result is null when no service has the
            // argument id.
            selectedService = serviceList.find { it.id == args.serviceId }
            selectedCity = viewModel.findCity(args.salonSimple.cityOrCityGroup, cityList)
        }
        viewModel.updateState(state)
    }
}
