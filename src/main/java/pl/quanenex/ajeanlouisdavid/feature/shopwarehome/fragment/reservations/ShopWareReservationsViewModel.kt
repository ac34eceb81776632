/*
 * Keeps the booking data for a chosen last visit as observable state. fetchBookingDataForLastVisit
 * runs the use case in viewModelScope and copies each DataState it emits into a private mutable
 * flow. Observers read that state only through the read-only lastVisitFlow.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.reservation_data.salon.details.domain.LastVisit
import pl.melrinex.reservation_data.salon.details.usecase.GetBookingForLastVisitUseCase
import javax.inject.Inject

class ShopWareReservationsViewModel @Inject constructor(
    private val getBookingForLastVisitUseCase: GetBookingForLastVisitUseCase
) : BaseViewModel() {

    /**
     * Starts as DataState.Empty, so collectors see that state until the use case emits.
     */
    private val _lastVisitFlow: MutableStateFlow<DataState<GetBookingForLastVisitUseCase.Data>> =
        MutableStateFlow(DataState.Empty)
    val lastVisitFlow: StateFlow<DataState<GetBookingForLastVisitUseCase.Data>> = _lastVisitFlow.asStateFlow()

    /**
     * Each call starts its own coroutine. The returned Job lets the caller cancel that collection,
     * and it also stops when viewModelScope is cleared.
     */
    fun fetchBookingDataForLastVisit(lastVisit: LastVisit): Job = viewModelScope.launch {
        getBookingForLastVisitUseCase(lastVisit).collect {
            // Only the latest state is kept, and an emission equal to the current value does not
            // reach collectors again.
            _lastVisitFlow.value = it
        }
    }
}
