/*
 * Drives the home reservation screen by loading the user's reservations and last visit when
 * created and on refresh, then publishing them as RenderData state with the current logged-in
 * flag. UI events enter through onUiEvent, which hands them to coroutines on viewModelScope for
 * loading, deletion, calendar additions and navigation. One-shot dialogs travel through a channel
 * exposed as a flow, kept apart from the persistent state. Deleting a visit and adding one to the
 * calendar both end by fetching reservations again, so the screen reflects the change.
 */
package pl.melrinex.reservation.booking.home.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.home.di.HomeNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.store.UserPresence
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.home.usecase.GetHomeReservationUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.AddVisitCalendarEventUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.DeleteVisitUseCase
import timber.log.Timber

class HomeReservationViewModel @Inject constructor(
    private val getHomeReservationUseCase: GetHomeReservationUseCase,
    private val deleteVisitUseCase: DeleteVisitUseCase,
    private val addToCalendarUseCase: AddVisitCalendarEventUseCase,
    private val userPresence: UserPresence,
    @HomeNavigator private val outsideNavigator: OutsideNavigator,
    private val analytics: Analytics,
) : StateViewModel<HomeReservationUiState>(HomeReservationUiState.RenderEmpty) {

    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the effect,
     * and receiveAsFlow hands every effect to only one collector.
     */
    private val _uiEffect = Channel<HomeReservationUiEffect>()
    val uiEffect = _uiEffect.receiveAsFlow()

    init {
        fetchReservation(true)
    }

    fun onUiEvent(uiEvent: HomeReservationUiEvent) {
        // On a refresh, the loader appears only while no data is rendered yet; existing content
        // stays on screen during the reload.
        when (uiEvent) {
            is HomeReservationUiEvent.GetReservationsAndLastVisit ->
                fetchReservation(uiState.value !is HomeReservationUiState.RenderData)
            is HomeReservationUiEvent.DeleteReservation ->
                deleteReservation(uiEvent.reservationId)
            is HomeReservationUiEvent.AddToCalendar ->
                addToCalendar(uiEvent.summaryBooking)
            is HomeReservationUiEvent.Navigate ->
                navigateOutside(uiEvent.destination)
            is HomeReservationUiEvent.ReserveNewVisit -> {
                analytics.sendLog("zarezerwuj_wizyte_brak_wizyt")
                navigateOutside(PragmatistsDestination.Booking.New)
            }
            is HomeReservationUiEvent.VisitAgain -> {
                // Both the service id and the salon must be non-null, otherwise the event does
                // nothing: no analytics log and no navigation.
                uiEvent.lastVisit.service?.id?.let { serviceId ->
                    uiEvent.lastVisit.salon?.let { salon ->
                        analytics.sendLog("zarezerwuj_wizyte_umow_ponownie")
                        navigateOutside(
                            PragmatistsDestination.Booking.NewWithData(serviceId, salon)
                        )
                    }
                }
            }
        }
    }

    /**
     * runCatching turns failures into a Result, so the loading flag is still reset after an error.
     */
    private fun fetchReservation(
        showLoader: Boolean
    ) = viewModelScope.launch {
        _isLoading.value = showLoader

        runCatching { getHomeReservationUseCase.invoke() }
            .let(::handleGetReservation)

        _isLoading.value = false
    }

    /**
     * The loader stays on across both the delete and the refetch, and the refetch runs whether or
     * not the delete succeeded.
     */
    private fun deleteReservation(reservationId: String) = viewModelScope.launch {
        _isLoading.value = true
        runCatching { deleteVisitUseCase.invoke(reservationId) }
            .let(::handleDeleteReservation)

        runCatching {
            getHomeReservationUseCase.invoke()
        }.let(::handleGetReservation)
        _isLoading.value = false
    }

    private fun handleGetReservation(result: Result<GetHomeReservationUseCase.Data>) {
        // On failure the previous state is kept unchanged and only the error effect is emitted.
        result.getOrNull()?.let {
            _uiState.value = HomeReservationUiState.RenderData(it, userPresence.isLoggedIn)
        }
        result.exceptionOrNull()?.let(::handleError)
    }

    private fun handleDeleteReservation(result: Result<*>) {
        if (result.isSuccess) {
            // The send is launched separately because the unbuffered channel would otherwise
            // suspend this handler until the dialog effect is collected.
            viewModelScope.launch {
                _uiEffect.send(HomeReservationUiEffect.ShowReservationCancelledDialog)
            }
        }
        result.exceptionOrNull()?.let(::handleError)
    }

    private fun handleError(throwable: Throwable) {
        viewModelScope.launch {
            _uiEffect.send(HomeReservationUiEffect.ShowErrorDialog(throwable))
        }
        Timber.e(throwable)
    }

    private fun addToCalendar(summaryBooking: SummaryBooking) {
        viewModelScope.launch {
            addToCalendarUseCase(summaryBooking)
            // The refetch starts only after the calendar call returns, and it shows the loader.
            fetchReservation(true)
        }
    }

    private fun navigateOutside(destination: NavDestination) {
        viewModelScope.launch {
            // Navigation errors go to defaultErrorHandler rather than through the error-dialog
            // path used by the other handlers.
            runCatching {
                outsideNavigator.navigateTo(destination)
            }.exceptionOrNull()?.let(::defaultErrorHandler)
        }
    }
}
