/*
 * Holds screen state for choosing a salon: a search query, the device location and the salon list.
 * Each is a read-only StateFlow of DataState that starts as Empty. The salon list is filled by
 * collecting the city-list use case in viewModelScope. Marking a salon as favorite stores it as
 * the preferred salon, either on the logged-in user through the update use case or on the
 * anonymous user in the store.
 */
package pl.melrinex.reservation.salon.home

import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.home.usecase.GetSalonCityListUseCase
import pl.melrinex.user_data.domain.UserSalon
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase
import javax.inject.Inject

class ShopWareSalonViewModel @Inject constructor(
    private val getSalonCityListUseCase: GetSalonCityListUseCase,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val userStore: UserStore,
) : BaseViewModel() {

    private val _salonSearchQuery = MutableStateFlow<DataState<String>>(DataState.Empty)
    val salonSearchQuery: StateFlow<DataState<String>> = _salonSearchQuery.asStateFlow()

    private val _currentLocation = MutableStateFlow<DataState<Location>>(DataState.Empty)
    val currentLocation: StateFlow<DataState<Location>> = _currentLocation.asStateFlow()

    private val _salonListFlow = MutableStateFlow<DataState<List<SalonDetailsResponse>>>(DataState.Empty)
    val salonListFlow: StateFlow<DataState<List<SalonDetailsResponse>>> = _salonListFlow.asStateFlow()

    /**
     * Each call starts another collector in viewModelScope, and every emitted state overwrites the
     * list value.
     */
    fun fetchSalonList() = viewModelScope.launch {
        getSalonCityListUseCase.invoke(true).collect {
            _salonListFlow.value = it
        }
    }

    /**
     * Null and "" both become Empty, so observers never receive Data holding an empty string.
     */
    fun updateSearchQuery(searchQuery: String?) {
        _salonSearchQuery.value = if (searchQuery.isNullOrEmpty()) {
            DataState.Empty
        } else {
            DataState.Data(searchQuery)
        }
    }

    fun updateCurrentLocation(location: Location?) {
        _currentLocation.value = if (location == null) DataState.Empty else DataState.Data(location)
    }

    fun updateFavoriteSalon(salon: SalonDetailsResponse, isFavorite: Boolean) {
        with(salon) {
            // Unmarking yields null, which clears the preferred salon instead of keeping the old
            // one.
            val userSalon =
                if (isFavorite) UserSalon(contractSalonId, contractCityName, contractCityGroup, contractSalonName, contractDetails.contractServiceList) else null
            if (userStore.isLoggedIn) {
                // The copy is taken from the user held when this is called, before the coroutine
                // starts.
                val newUser = userStore.user.copy(preferredSalon = userSalon)
                viewModelScope.launch {
                    // Only the side effect counts: the result, including any failure, is discarded.
                    runCatching { updateAndFetchUserUseCase.invoke(newUser) }
                }
            } else {
                // Without login, only the anonymous record in the store changes, and the update
                // use case is not called.
                with(userStore) { anonymous = anonymous.copy(preferredSalon = userSalon) }
            }
        }
    }

}
