/*
 * Models what the home reservation screen renders, either loaded data plus login status or
 * nothing; RenderData's flags make exactly one of reservations, last visit or empty true.
 */
package pl.melrinex.reservation.booking.home.ui

import pl.melrinex.reservation_data.booking.home.usecase.GetHomeReservationUseCase

sealed interface HomeReservationUiState {

    data class RenderData(
        val data: GetHomeReservationUseCase.Data,
        val isLoggedIn: Boolean
    ) : HomeReservationUiState {

        val hasReservations: Boolean
            get() = data.visitList.isNotEmpty()

        // A last visit is only shown when there are no upcoming reservations
        val hasLastVisit: Boolean
            get() = !hasReservations && data.lastVisit.isValid()

        /**
         * With an empty visit list and an invalid last visit this is true; an empty list with a
         * valid last visit gives false.
         */
        val hasNoReservation: Boolean
            get() = !hasReservations && !hasLastVisit
    }

    data object RenderEmpty : HomeReservationUiState
}
