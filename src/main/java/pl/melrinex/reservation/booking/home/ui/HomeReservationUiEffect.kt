package pl.melrinex.reservation.booking.home.ui

/**
 * One-off UI effects of the Home reservation screen.
 */
sealed interface HomeReservationUiEffect {
    /**
     * Shows generic error dialog.
     */
    data class ShowErrorDialog(val error: Throwable) : HomeReservationUiEffect

    /**
     * Shows a dialog informing that the reservation was cancelled.
     */
    data object ShowReservationCancelledDialog : HomeReservationUiEffect
}
