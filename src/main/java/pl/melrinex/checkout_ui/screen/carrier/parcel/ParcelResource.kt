/*
 * Bundles the list, map and search results for parcel lockers, the user's location and the search
 * query with the callbacks the screen uses to request data or pick a locker. The map fetch
 * overload turns the camera's visible bounds into two Location corners and hands them to the
 * constructor callback. Derived getters expose the map's lockers and one combined loading flag.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import android.location.Location
import com.google.maps.android.compose.CameraPositionState
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.checkout_data.usecase.GetParcelLockerUseCase
import pl.melrinex.core.datastate.DataState

data class ParcelResource(
    val checkout: Checkout,
    val listResult: DataState<GetParcelLockerUseCase.Result>,
    val mapResult: DataState<GetParcelLockerUseCase.Result>,
    val searchResult: DataState<GetParcelLockerUseCase.Result>,
    val locationResult: DataState<Location>,
    val searchQuery: String,
    val onSearchQueryChanged: (value: String) -> Unit,
    val onFetchParcelList: () -> Unit,
    val onParcelSelected: (parcel: CheckoutParcelLocker) -> Unit,
    val onFetchParcelMap: (boundsNortheast: Location, boundsSouthwest: Location) -> Unit,
) {

    // Passes the corners of the camera's visible region to the map fetch callback
    fun onFetchParcelMap(cameraPositionState: CameraPositionState) {
        // If the camera has no projection yet, no fetch is made.
        cameraPositionState.projection?.visibleRegion?.latLngBounds?.let { latLngBounds ->
            onFetchParcelMap(
                Location("").apply {
                    // Each corner carries only latitude and longitude.
                    latitude = latLngBounds.northeast.latitude
                    longitude = latLngBounds.northeast.longitude
                },
                Location("").apply {
                    latitude = latLngBounds.southwest.latitude
                    longitude = latLngBounds.southwest.longitude
                }
            )
        }
    }

    /**
     * Falls back to an empty list when the map result holds no data or no list.
     */
    val parcelLockerMapList
        get() = mapResult.maybeData?.parcelList.orEmpty()

    /**
     * Location loading is not counted, so the loader stays hidden while only the location is
     * pending.
     */
    val shouldShowLoader
        get() = listResult.isLoading
            || mapResult.isLoading
            || searchResult.isLoading
}
