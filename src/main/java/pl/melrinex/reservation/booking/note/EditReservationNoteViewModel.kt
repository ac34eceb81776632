/*
 * Loads one booking by id and saves a note for it, exposing each result as a read-only StateFlow
 * of DataState that starts as Empty. fetchSummaryBookingById must publish data first, because
 * editNote takes the booking id from that loaded state.
 */
package pl.melrinex.reservation.booking.note

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.visits.usecase.EditVisitNoteUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitUseCase

class EditReservationNoteViewModel @Inject constructor(
    private val getVisitUseCase: GetVisitUseCase,
    private val editVisitNoteUseCase: EditVisitNoteUseCase
) : BaseViewModel() {

    private val _reservationByIdFlow = MutableStateFlow<DataState<SummaryBooking>>(DataState.Empty)
    val reservationByIdFlow: StateFlow<DataState<SummaryBooking>> =
        _reservationByIdFlow.asStateFlow()

    private val _editNoteFlow = MutableStateFlow<DataState<Unit>>(DataState.Empty)
    val editNoteFlow: StateFlow<DataState<Unit>> =
        _editNoteFlow.asStateFlow()

    fun fetchSummaryBookingById(reservationId: String): Job = viewModelScope.launch {
        // A thrown error or a null result leaves the state unchanged, which is Empty on the first
        // call.
        runCatching { getVisitUseCase(reservationId) }.getOrNull()
            ?.let {
                _reservationByIdFlow.value = DataState.Data(it)
            }
    }

    fun editNote(note: String?): Job = viewModelScope.launch {
        // When maybeData or its id is null, the call sends nothing.
        reservationByIdFlow.value.maybeData?.id?.let {
            runCatching {
                editVisitNoteUseCase(EditVisitNoteUseCase.Params(it, note))
                // Success is published only after the use case returns; if it throws, runCatching
                // drops the error and editNoteFlow keeps its value.
                _editNoteFlow.value = DataState.Data(Unit)
            }
        }
    }

}
