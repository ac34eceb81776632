/*
 * Draws the salon list from three view-model states: the salon list, the user's location and the
 * search query. It filters the salons by the query and orders them with favourites first, then by
 * distance from the user. Each row shows that distance. Tapping a row opens the salon's info
 * destination, and the map button opens a map pin at the salon's coordinates. A change in any of
 * the three states recomposes the list.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.base.contract.containsSearchQuery
import pl.melrinex.base.ext.distanceTo
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.SalonListDataItem
import pl.melrinex.reservation.salon.home.ShopWareSalonViewModel
import pl.melrinex.base.util.DistanceUtils
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

@Composable
fun ShopWareSalonLocationListScreen(
    shopWareSalonViewModel: ShopWareSalonViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    // Until both the salon list and the current location hold data, the screen returns early and
    // draws nothing, because every row and the sort need a distance from the user.
    val salonListData = shopWareSalonViewModel.salonListFlow.collectAsState().value.maybeData ?: return
    // When the location arrives later, collectAsState triggers a recomposition, and the list
    // appears on that pass.
    val currentLocation = shopWareSalonViewModel.currentLocation.collectAsState().value.maybeData ?: return
    // The query is read as a state, so a new query filters and re-sorts the list again. An Empty
    // query means no filter, and every salon is shown.
    val searchQuery = shopWareSalonViewModel.salonSearchQuery.collectAsState().value

    // Favourites first; within each group the nearest salons come first (stable sort).
    val salonList: List<SalonDetailsResponse> = salonListData
        .filter { salon ->
            searchQuery == DataState.Empty || salon.containsSearchQuery(searchQuery.requireData)
        }
        .sortedBy { salon ->
            currentLocation.distanceTo(salon.contractSalonCoordinates)
        }.sortedBy { salon ->
            !salon.isFavorite
        }

    // Rows follow salonList order. For example, favourite A at 5 km, non-favourite B at 1 km and
    // favourite C at 2 km sort by distance to B, C, A. The stable sort on the keys false, false,
    // true then gives C, A, B.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 10.dp),
    ) {
        // The distance label uses the same distanceTo value as the sort key, so the shown
        // distances rise down each favourite or non-favourite group.
        items(salonList) { salon ->
            SalonListDataItem(
                salonName = salon.contractSalonName,
                address = salon.contractAddress,
                modifier = Modifier.padding(vertical = 8.dp),
                distance = DistanceUtils.convertDistanceToString(
                    currentLocation.distanceTo(salon.contractSalonCoordinates)
                ),
                isFavorite = salon.isFavorite,
                onClick = {
                    navigator.navigateTo(
                        PragmatistsDestination.Reservation.SalonDetails.Info(salon.contractSalonId)
                    )
                },
                onMapNavClick = {
                    val (lat, lng) = salon.contractSalonCoordinates

                    navigator.navigateTo(
                        MapDestination.Pin(
                            label = salon.contractSalonName,
                            latitude = lat,
                            longitude = lng,
                        )
                    )
                }
            )
        }
    }
}
