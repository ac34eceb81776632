/*
 * Hilt view model for the home reservation screen that takes no dependencies and starts
 * StateViewModel from a default UI state.
 */
package pl.melrinex.reservation_ui.booking.home

import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import pl.melrinex.core.viewmodel.StateViewModel

@HiltViewModel
class ComFPHomeReservationViewModel @Inject constructor() :
    StateViewModel<ComFPHomeReservationUiState>(initUiState = ComFPHomeReservationUiState()) {
        fun onEvent(event: ComFPHomeReservationEvent) {
            when (event) {
                else -> Unit
            }
        }
}
