/*
 * Shows contract salons as markers on a styled Google map, with a detail card pinned to the bottom
 * for the marker the user last tapped. The selected salon is local Compose state: a marker tap
 * sets it, a tap on empty map clears it, and a non-null value makes the card appear. Each card
 * action turns the selected salon's fields into a navigation destination or a favourite update and
 * hands it to the caller's callbacks. Location features are switched on only when the location
 * permission is already granted.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.core.ext.isLocationPermissionGranted
import pl.melrinex.design.redesign.composable.JldMapMarker
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation.common.ui.SalonMapDataItem
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

@Composable
fun HomeSalonMapScreen(
    uiState: HomeSalonUiState,
    onUpdateFavSalon: (SalonDetailsResponse, Boolean) -> Unit,
    onNavigate: (NavDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn, not even the map, until salonData is loaded, although the markers come
    // from mapSalons.
    if (uiState.salonData == null) return

    val cameraPositionState = rememberCameraPositionState {
        // The camera starts at this fixed position with zoom 6 rather than fitting the markers.
        // rememberCameraPositionState keeps the user's later pans across recompositions.
        position = CameraPosition.fromLatLngZoom(LatLng(52.0, 19.0), 6.0f)
    }

    // This is the single source for which card is shown. null means no card.
    var selectedSalon by remember { mutableStateOf<SalonDetailsResponse?>(null) }

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        val context = LocalContext.current

        // The permission is read again on each composition, so the location button and the
        // my-location layer follow it together.
        val settings = MapUiSettings(myLocationButtonEnabled = context.isLocationPermissionGranted())

        val properties = MapProperties(
            isMyLocationEnabled = context.isLocationPermissionGranted(),
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json)
        )

        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = settings,
            onMapClick = { selectedSalon = null },
            contentPadding = PaddingValues(top = 60.dp),
        ) {
            // Each entry in mapSalons gives one marker. Its click lambda is remembered per salon
            // so the same instance is reused while that salon stays in the list.
            uiState.mapSalons.forEach { salon ->

                val onMarkerClick = remember(salon) {
                    { _: Marker ->
                        selectedSalon = salon
                        // Returning false does not consume the click, so the map's default marker
                        // behaviour still runs after the selection is set.
                        false
                    }
                }

                // contractSalonCoordinates is read as (latitude, longitude): first goes to the
                // latitude and second to the longitude.
                JldMapMarker(
                    markerState = MarkerState(
                        position = salon.contractSalonCoordinates.let { LatLng(it.first, it.second) },
                    ),
                    title = salon.contractSalonName,
                    onClick = onMarkerClick,
                )
            }
        }

        // The card is drawn after the map inside a Box aligned to BottomCenter, so it overlays the
        // bottom of the map.
        selectedSalon?.let { selected ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = JldTheme.colors.container),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The local favourite flag is seeded from the selected salon and is re-created
                // only when a different salon is selected. The MutableState object itself is
                // passed to the item, not its value.
                val isFav = remember(selected) { mutableStateOf(selected.isFavorite) }

                // Keying on both the salon and the callback rebuilds the lambda when either
                // changes. Otherwise it would keep calling an outdated callback or salon.
                val onFavoriteSelected = remember(selected, onUpdateFavSalon) {
                    { favVal: Boolean ->
                        onUpdateFavSalon(selected, favVal)
                    }
                }

                val onSalonRedirection = remember(selected, onNavigate) {
                    {
                        // The details screen is opened by contractSalonId.
                        onNavigate(
                            PragmatistsDestination.Reservation.SalonDetails.Info(
                                selected.contractSalonId,
                            )
                        )
                    }
                }

                val onPinSelected = remember(selected, onNavigate) {
                    {
                        // The pin destination takes the name plus latitude and longitude in the
                        // same pair order as the marker.
                        onNavigate(
                            MapDestination.Pin(
                                selected.contractSalonName,
                                selected.contractSalonCoordinates.first,
                                selected.contractSalonCoordinates.second,
                            )
                        )
                    }
                }

                // The String that the item passes in is ignored, and opinions are opened by
                // salon.id, not contractSalonId.
                val onOpinionsSelected = remember(selected, onNavigate) {
                    { _: String ->
                        onNavigate(PragmatistsDestination.Reservation.SalonDetails.Opinions(selected.salon.id))
                    }
                }

                // isFranchise is true only when contractIsFranchise is exactly true; null counts as
                // false.
                SalonMapDataItem(
                    salonName = selected.contractSalonName,
                    address = selected.contractAddress,
                    isFranchise = selected.contractIsFranchise == true,
                    isFavorite = isFav,
                    rating = selected.salon.google.rating,
                    totalReviews = selected.salon.google.totalReviews,
                    reviewsLink = selected.salon.google.reviewsLink,
                    onFavoriteChange = onFavoriteSelected,
                    onItemClick = onSalonRedirection,
                    onMapNavClick = onPinSelected,
                    onReviewLinkClick = onOpinionsSelected,
                    modifier = Modifier.padding(12.dp),
                )
            }
        }
    }
}
