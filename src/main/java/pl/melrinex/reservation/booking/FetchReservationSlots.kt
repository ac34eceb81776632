/*
 * Loads reservation slots for the selection held in the render data. It raises the loading flag
 * around collection, routes use case failures into the view model's error, and lets the collector
 * write each slot list back.
 */
package pl.melrinex.reservation.booking

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase

internal suspend fun BookingViewModel.fetchReservationSlots(renderData: BookingUiState.RenderData) {
    getReservationSlotsUseCase(
        GetReservationSlotsUseCase.Params(
            renderData.selectedCity!!.name,
            renderData.selectedService!!.id,
            renderData.selectedDate,
            renderData.userLocation
        )
    )
        .catch { _error.value = it }
        .onStart { fetchReservationSlotsOnStart(this@fetchReservationSlots) }
        .onCompletion { fetchReservationSlotsOnCompletion(this@fetchReservationSlots) }
        .collect(FetchReservationSlotsCollector(renderData, this@fetchReservationSlots))
}
