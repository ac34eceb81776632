/*
 * Loads the home screen's salon list, using the device location as input once one is known, and
 * keeps the user's preferred salon in step with favorite toggles. Screen events arrive through
 * onUiEvent, which routes them to navigation or to the favorite update. Each async step runs in
 * viewModelScope and passes failures to defaultErrorHandler. On creation, the tutorial flag is
 * read into the UI state.
 */
package pl.melrinex.reservation.salon.home

import android.location.Location
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.home.di.HomeNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.location.usecase.LocationListenerUseCase
import pl.melrinex.reservation.salon.home.screen.HomeSalonUiState
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.home.usecase.HomeCitySalonsUseCase
import pl.melrinex.user_data.domain.UserSalon
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase

class HomeSalonViewModel @Inject constructor(
    private val homeCitySalonsUseCase: HomeCitySalonsUseCase,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val locationListenerUseCase: LocationListenerUseCase,
    private val userStore: UserStore,
    private val appStateStore: AppStateStore,
    @HomeNavigator private val outsideNavigator: OutsideNavigator
) : StateViewModel<HomeSalonUiState>(HomeSalonUiState()) {

    /**
     * Null until requestLocationUpdates receives a value; fetchSalonList passes whatever is here,
     * including null, to the use case.
     */
    var location: Location? = null

    init {
        fetchTutorialState()
    }

    fun fetchSalonList() = viewModelScope.launch {
        runCatching {
            _isLoading.value = true
            homeCitySalonsUseCase(HomeCitySalonsUseCase.Params(location))
        }.onSuccess {
            // The use case's result goes into copy as its first argument, so the other state
            // fields are kept.
            _uiState.value = uiState.value.copy(it)
        }.onFailure {
            defaultErrorHandler(it)
        }
        // Runs after both success and failure, so the loading flag set before the call is cleared
        // either way.
        _isLoading.value = false
    }

    fun requestLocationUpdates() = viewModelScope.launch {
        locationListenerUseCase(Unit).collect {
            // Only the first known location triggers loading the salon list
            if (location == null) {
                location = it.maybeData
                fetchSalonList()
            }
        }
    }

    fun updateFavoriteSalon(
        salon: SalonDetailsResponse,
        isFavorite: Boolean
    ) {
        // Marking a favorite builds a UserSalon from the salon's contract fields; unmarking yields
        // null, which clears the preferred salon.
        val salonSave = if (isFavorite) {
            salon.run {
                UserSalon(
                    contractSalonId,
                    contractCityName,
                    contractCityGroup,
                    contractSalonName,
                    contractDetails.contractServiceList
                )
            }
        } else {
            null
        }

        // Logged-in users get an updated copy sent through updateAndFetchUserUseCase in a
        // coroutine; for anonymous users, the change is written to the store right away.
        if (userStore.isLoggedIn) {
            val user = userStore.user.copy(
                preferredSalon = salonSave
            )


            viewModelScope.launch {
                try {
                    updateAndFetchUserUseCase(user)
                } catch (e: Throwable) {
                    defaultErrorHandler(e)
                }
            }
        } else
            userStore.anonymous =
                userStore.anonymous.copy(preferredSalon = salonSave)
    }

    fun onUiEvent(event: HomeSalonUiEvent) {
        when (event) {
            is HomeSalonUiEvent.Navigate -> navigateOutside(event.destination)
            is HomeSalonUiEvent.UpdateFavSalon -> updateFavoriteSalon(
                salon = event.salon,
                isFavorite = event.isFavorite,
            )
        }
    }

    private fun navigateOutside(destination: NavDestination) {
        viewModelScope.launch {
            runCatching {
                outsideNavigator.navigateTo(destination)
            }.onFailure {
                defaultErrorHandler(it)
            }
        }
    }

    fun fetchTutorialState() {
        viewModelScope.launch {
            val state = _uiState.value
            // Runs once from init. Location permission may be requested only when the tutorial
            // can't be shown, and the flag is set on the current state object in place, not
            // through a new copy.
            state.canRequestLocationPermission = appStateStore.getCanShowTutorial().not()
        }
    }
}
