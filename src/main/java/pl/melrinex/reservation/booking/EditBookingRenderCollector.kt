/*
 * Copies each emitted edit-booking wrapper into the mutable render state, then hands that state to
 * the view model.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Contact

internal class EditBookingRenderCollector(
  private val state: BookingUiState.RenderData,
  private val model: BookingViewModel
) : FlowCollector<EditBookingDataWrapper> {
  override suspend fun emit(value: EditBookingDataWrapper) {
    state.apply {
      // The booking holds only a city value, so a City object is built from it here.
      selectedCity = City(value.summaryBooking.city)
      selectedSalon = value.summaryBooking.salon
      selectedService = value.summaryBooking.service
      selectedContact = Contact(
        value.summaryBooking.phoneNumber,
        value.summaryBooking.firstName,
        value.summaryBooking.lastName
      )
      cityList = value.cityList
      serviceList = value.serviceList
    }
    // Sends the same mutated state instance, so every selection and list above must be set before
    // this call.
    model.updateState(state)
  }
}
