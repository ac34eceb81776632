/*
 * Keeps the booking service list as a StateFlow of DataState: fetchServices picks one of two use
 * cases by whether a salon id is given, then copies every state the chosen flow emits into
 * serviceListFlow. Each call cancels the previous collection first, so only the latest request can
 * change the state.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase.GetServiceListByCityAndSalonUseCase
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.usecase.GetServiceListByCityUseCase

@HiltViewModel
class BookingServiceListViewModel @Inject constructor(
    private val getServiceListByCityUseCase: GetServiceListByCityUseCase,
    private val getServiceListByCityAndSalonUseCase: GetServiceListByCityAndSalonUseCase,
) : BaseViewModel() {

    /**
     * Holds DataState.Empty until the first fetch emits; as a StateFlow it ignores an emission
     * equal to its current value.
     */
    private val _serviceListFlow = MutableStateFlow<DataState<List<Service>>>(DataState.Empty)
    val serviceListFlow: StateFlow<DataState<List<Service>>> = _serviceListFlow

    private var fetchJob: Job? = null

    /**
     * A blank salon id lists every service of the city; otherwise only the salon's services.
     */
    fun fetchServices(cityName: String, salonId: String) {
        // Without this cancel, an older, slower request could overwrite the newer list after the
        // newer one arrived.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // A salon id of only spaces counts as blank and fetches the whole city; otherwise city
            // and salon go in together as one pair.
            val services = if (salonId.isBlank()) getServiceListByCityUseCase(cityName)
            else getServiceListByCityAndSalonUseCase(cityName to salonId)
            services.collect { _serviceListFlow.value = it }
        }
    }
}
