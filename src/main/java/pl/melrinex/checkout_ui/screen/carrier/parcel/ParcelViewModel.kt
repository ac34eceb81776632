/*
 * Holds parcel locker state for a checkout screen, driven by the device location, a text search
 * and the visible map area. Each query goes through the same use case on the IO dispatcher and
 * writes into its own DataState StateFlow, so list, search and map results never overwrite each
 * other. Location is requested once at creation and kept after its first success. Search and list
 * queries read that stored location.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import android.location.Location
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.checkout_data.usecase.GetParcelLockerUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.location.usecase.LocationListenerUseCase

class ParcelViewModel @Inject constructor(
    private val locationListenerUseCase: LocationListenerUseCase,
    private val parcelLockerUseCase: GetParcelLockerUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Kotlin runs this block before the properties declared below are initialised, so any code
     * moved here that reads them directly would see them unset.
     */
    init {
        fetchLocation()
    }

    private val _parcelLockerListFlow = MutableStateFlow<DataState<GetParcelLockerUseCase.Result>>(DataState.Empty)
    val parcelLockerListFlow = _parcelLockerListFlow.asStateFlow()

    private val _parcelLockerSearchFlow = MutableStateFlow<DataState<GetParcelLockerUseCase.Result>>(DataState.Empty)
    val parcelLockerSearchFlow = _parcelLockerSearchFlow.asStateFlow()

    private val _parcelLockerMapFlow = MutableStateFlow<DataState<GetParcelLockerUseCase.Result>>(DataState.Empty)
    val parcelLockerMapFlow = _parcelLockerMapFlow.asStateFlow()

    var searchQuery: String by mutableStateOf("")

    private var searchJob: Job? = null

    private val _currentLocation = MutableStateFlow<DataState<Location>>(DataState.Empty)
    val currentLocation = _currentLocation.asStateFlow()

    fun fetchForSearchQuery(newSearchQuery: String) {
        searchQuery = newSearchQuery
        // Cancelling the previous search means only the latest query's results reach the search
        // flow, even if an older request finishes later.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            // maybeData is used here, whereas fetchForLocation uses requireData.
            parcelLockerUseCase(GetParcelLockerUseCase.Params.Search(currentLocation.value.maybeData, searchQuery)).collect {
                _parcelLockerSearchFlow.value = it
            }
        }
    }

    /**
     * This relies on requireData, so call it only once currentLocation holds data.
     */
    fun fetchForLocation() = viewModelScope.launch(ioDispatcher) {
        parcelLockerUseCase(GetParcelLockerUseCase.Params.Point(currentLocation.value.requireData)).collect {
            _parcelLockerListFlow.value = it
        }
    }

    /**
     * Calls are not cancelled, so overlapping map fetches all write to the map flow in whatever
     * order they emit.
     */
    fun fetchForMap(northEastLocation: Location, southWestLocation: Location) = viewModelScope.launch(ioDispatcher) {
        parcelLockerUseCase(GetParcelLockerUseCase.Params.Map(northEastLocation, southWestLocation)).collect {
            _parcelLockerMapFlow.value = it
        }
    }

    private fun fetchLocation() = viewModelScope.launch(Dispatchers.Main) {
        locationListenerUseCase(Unit).collect {
            // Once a location has been obtained successfully, later updates are ignored
            if (!_currentLocation.value.isSuccess) _currentLocation.value = it
        }
    }

}
