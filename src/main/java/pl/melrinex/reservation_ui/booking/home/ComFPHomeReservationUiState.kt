/*
 * Immutable UI state published by the home reservation view model, with defaults.
 */
package pl.melrinex.reservation_ui.booking.home

data class ComFPHomeReservationUiState(
    val placeholder: String = ""
)
