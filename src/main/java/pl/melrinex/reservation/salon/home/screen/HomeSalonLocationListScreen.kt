/*
 * Renders the home screen's salon list as a vertical lazy list, with one SalonListDataItem row for
 * each entry of uiState.requireNearestSalons. Each row turns a salon response into display values
 * and builds two click handlers. Both handlers pass a NavDestination to the caller's onNavigate
 * callback, one to open salon details and one to open a map pin.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.util.DistanceUtils
import pl.melrinex.reservation.common.ui.SalonListDataItem

/**
 * Keeps no state of its own: data arrives in uiState and navigation leaves through onNavigate, so
 * the caller owns both.
 */
@Composable
internal fun HomeSalonLocationListScreen(
    uiState: HomeSalonUiState,
    onNavigate: (NavDestination) -> Unit,
    modifier: Modifier = Modifier
) {
    // When salonData is null nothing is emitted, not even an empty list, although the rows are
    // read from requireNearestSalons.
    if (uiState.salonData != null) {
        // The content lambda is remembered with uiState and onNavigate as keys, so it is rebuilt
        // only when one of them changes.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 10.dp),
            content = remember<LazyListScope.() -> Unit>(uiState, onNavigate) {
                {
                    val requireNearestSalons = uiState.requireNearestSalons
                    items(requireNearestSalons) { response ->
                        val title = response.contractSalonName
                        // A missing street becomes an empty string, so the row always gets a
                        // non-null address.
                        val street = response.salon.street ?: ""
                        val rating = response.salon.google.rating
                        // Distance stays null when the response has none; otherwise DistanceUtils
                        // converts it to text.
                        val distance = response.distance?.let { DistanceUtils.convertDistanceToString(it) }
                        val isFavorite = response.isFavorite
                        // Remembering with response and onNavigate as keys keeps the same lambda
                        // across recompositions, giving the row a stable onClick.
                        val onItemClick = remember(response, onNavigate) {
                            { onNavigate(PragmatistsDestination.Reservation.SalonDetails.Info(response.contractSalonId)) }
                        }
                        val onMapClick = remember(response, onNavigate) {
                            {
                                // The pin gets the salon name and the two components of
                                // contractSalonCoordinates in pair order.
                                onNavigate(
                                    MapDestination.Pin(
                                        response.contractSalonName,
                                        response.contractSalonCoordinates.first,
                                        response.contractSalonCoordinates.second
                                    )
                                )
                            }
                        }

                        SalonListDataItem(
                            salonName = title,
                            address = street,
                            ratingPoints = rating,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                            distance = distance,
                            isFavorite = isFavorite,
                            onClick = onItemClick,
                            onMapNavClick = onMapClick
                        )
                    }
                }
            }
        )
    }
}
