/*
 * Holds the reservation details screen state as a StateFlow that starts empty and becomes
 * RenderData once fetchReservation loads a visit. Cancel, calendar and back-refresh actions only
 * act while data is present, taking the reservation from the current state. Cancelling sets a
 * dialog flag, and adding to the calendar refetches the visit. Use-case failures are swallowed,
 * leaving the state unchanged.
 */
package pl.melrinex.reservation.booking.details

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.store.UserPresence
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.visits.usecase.AddVisitCalendarEventUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.DeleteVisitUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitUseCase

class ReservationDetailsViewModel @Inject constructor(
    private val visitByIdUseCase: GetVisitUseCase,
    private val deleteVisitUseCase: DeleteVisitUseCase,
    private val addToCalendarUseCase: AddVisitCalendarEventUseCase,
    private val userPresence: UserPresence,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Consumed once by maybeRefreshReservation, which resets it before refetching, so a second
     * call does nothing until it is set again.
     */
    var refreshOnBack = false

    /**
     * The starting state carries the login status read at construction.
     */
    private val _uiState = MutableStateFlow<ReservationDetailsUiState>(
        ReservationDetailsUiState.RenderEmpty(
            isLoggedIn = userPresence.isLoggedIn
        )
    )

    val uiState: StateFlow<ReservationDetailsUiState> = _uiState.asStateFlow()

    fun maybeRefreshReservation() {
        (uiState.value as? ReservationDetailsUiState.RenderData)?.let { data ->

            if (refreshOnBack) {
                refreshOnBack = false
                fetchReservation(data.reservationId)
            }
        }
    }

    fun cancelReservation() {
        // Nothing happens unless a reservation has been loaded.
        val reservationData = (uiState.value as? ReservationDetailsUiState.RenderData) ?: return
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                deleteVisitUseCase(reservationData.reservationId)
            }.onSuccess {
                // The state is checked again on completion; if it is no longer RenderData, the
                // dialog flag is not set.
                handleReservationCanceled()
            }
        }
    }

    private fun handleReservationCanceled() {
        val uiState = (uiState.value as? ReservationDetailsUiState.RenderData) ?: return
        _uiState.value = uiState.copy(showReservationCanceledDialog = true)
    }

    fun fetchReservation(id: String) {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // Any exception becomes null, so a failed fetch keeps the previous state.
                visitByIdUseCase(id)
            }.getOrNull()?.let(::handleReservation)
        }
    }

    fun addToCalendar() {
        val summaryBooking =
            (uiState.value as? ReservationDetailsUiState.RenderData) ?: return
        viewModelScope.launch {
            runCatching {
                addToCalendarUseCase(summaryBooking.summaryBooking)
                // Runs only if adding the event did not throw; the refetch replaces the state with
                // a new RenderData built from the fetched visit.
                fetchReservation(summaryBooking.reservationId)
            }
        }
    }

    private fun handleReservation(summaryBooking: SummaryBooking) {
        // Replaces any earlier state and re-reads the login status on each load.
        _uiState.value = ReservationDetailsUiState.RenderData(
            isLoggedIn = userPresence.isLoggedIn,
            summaryBooking = summaryBooking
        )
    }
}
