/*
 * Turns HomeReservationViewModel.onUiEvent into a plain function value that forwards every event
 * to the view model.
 */
package pl.melrinex.reservation.booking.home.ui

internal class OnUiEventReference(
    private val receiver: HomeReservationViewModel,
) : (HomeReservationUiEvent) -> Unit {

    override fun invoke(event: HomeReservationUiEvent) {
        receiver.onUiEvent(event)
    }
}
