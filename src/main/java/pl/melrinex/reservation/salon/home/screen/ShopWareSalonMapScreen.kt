/*
 * Shows the salons on a Google map, with one marker for each salon that matches the search query,
 * and a details panel along the bottom for the marker last tapped. The view model's salon list and
 * search query flows feed the filter. Tapping a marker stores that salon in local state, which the
 * panel reads, and tapping the map clears it. The panel sends favorite changes to the view model
 * and navigation to the navigator.
 */
package pl.melrinex.reservation.salon.home.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import pl.melrinex.base.contract.containsSearchQuery
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.util.LocationUtil
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldMapMarker
import pl.melrinex.design.redesign.composable.SalonMapDataItem
import pl.melrinex.design.redesign.theme.white
import pl.melrinex.reservation.R
import pl.melrinex.reservation.salon.home.ShopWareSalonViewModel
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

@Composable
fun ShopWareSalonMapScreen(
    shopWareSalonViewModel: ShopWareSalonViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val salonData = shopWareSalonViewModel.salonListFlow.collectAsState()
    // Until the list state carries data, the composable returns early and draws nothing, not even
    // the map.
    val salonList = salonData.value.maybeData ?: return

    // Because the query is collected as state, a new query causes recomposition, and the salon
    // list is filtered again each time.
    val query = shopWareSalonViewModel.salonSearchQuery.collectAsState()
    // An empty query shows every salon
    val filteredSalons = salonList.filter { model ->
        query.value == DataState.Empty || model.containsSearchQuery(query.value.requireData)
    }
    // The Saver keeps the user's pan and zoom across configuration changes. The start position
    // (52.0, 19.0 at zoom 6) is used only when there is no saved state.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(LatLng(52.0, 19.0), 6f)
        }
    }

    // A null value means no salon is selected and no panel is shown. This uses plain remember, so
    // unlike the camera, the selection is not restored after a configuration change.
    val showSalonDetail = remember { mutableStateOf<SalonDetailsResponse?>(null) }

    ConstraintLayout(modifier = modifier) {
        // This reference lets the details panel be anchored to the bottom of the map.
        val salonDetails = createRef()

        // The my-location layer and its button follow the permission check made during this
        // composition.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties().copy(
                isMyLocationEnabled = LocationUtil.hasLocationPermission(context),
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json),
            ),
            uiSettings = MapUiSettings().copy(
                myLocationButtonEnabled = LocationUtil.hasLocationPermission(context)
            ),
            onMapClick = {
                showSalonDetail.value = null
            },
            contentPadding = PaddingValues(top = 60.dp),
        ) {
            for (model in filteredSalons) {
                // Coordinates are a pair read in the order latitude, then longitude.
                val (latitude, longitude) = model.contractSalonCoordinates
                val markerState = MarkerState(position = LatLng(latitude, longitude))
                // Returning false from onClick leaves the map's default marker handling in place
                // after the salon is selected.
                JldMapMarker(
                    markerState = markerState,
                    title = model.contractSalonName,
                    onClick = {
                        showSalonDetail.value = model
                        false
                    }
                )
            }
        }

        // This panel exists only while a salon is selected.
        showSalonDetail.value?.let { model ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .constrainAs(salonDetails) {
                        // Linking bottom, start and end places the panel full width along the
                        // bottom edge.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Keyed on the selected salon, so choosing another marker starts from that salon's
                // isFavorite value. The same salon keeps its local value across recompositions.
                val detailsIsFavorite = remember(model) { mutableStateOf(model.isFavorite) }

                SalonMapDataItem(
                    salonName = model.contractSalonName,
                    address = model.contractAddress,
                    isFranchise = model.contractIsFranchise ?: false,
                    isFavorite = detailsIsFavorite,
                    onFavoriteChange = {
                        shopWareSalonViewModel.updateFavoriteSalon(model, it)
                    },
                    onItemClick = {
                        navigator.navigateTo(
                            PragmatistsDestination.Reservation.SalonDetails.Info(model.contractSalonId)
                        )
                    },
                    onMapNavClick = {
                        with(model.contractSalonCoordinates) {
                            // The pair's first value is latitude and its second is longitude, the
                            // same order unpacked for the marker.
                            navigator.navigateTo(MapDestination.Pin(model.contractSalonName, first, second))
                        }
                    },
                    modifier = Modifier.padding(12.dp)
                )
            }
        }
    }
}
