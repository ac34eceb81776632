/*
 * Renders the view model's salons as a scrolling list, filtered by the current search query and
 * grouped under city headers. The salon list and the query are both collected as Compose state, so
 * a change in either rebuilds the groups. Tapping a salon navigates to its details info screen,
 * and its map action opens a map pin at the salon's coordinates.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.base.contract.containsSearchQuery
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.SalonListCityItem
import pl.melrinex.design.redesign.composable.SalonListDataItem
import pl.melrinex.reservation.salon.home.ShopWareSalonViewModel

@Composable
fun ShopWareSalonCityListScreen(
    shopWareSalonViewModel: ShopWareSalonViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    val salonList by shopWareSalonViewModel.salonListFlow.collectAsState()
    // While the salon list holds no data yet, the screen returns here and emits nothing, not even
    // an empty list.
    val data = salonList.maybeData ?: return

    val salonSearchQuery by shopWareSalonViewModel.salonSearchQuery.collectAsState()
    // An empty query keeps every salon; otherwise only matching salons are shown, grouped by city
    val grouped = data
        .filter { salonDetails ->
            salonSearchQuery == DataState.Empty || salonDetails.containsSearchQuery(
                salonSearchQuery.requireData
            )
        }
        .groupBy { it.city }

    // groupBy keeps cities in the order they first appear in the filtered list, and keeps salons
    // in list order within each city.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 10.dp)
    ) {
        grouped.forEach { (city, salonList) ->
            item {
                // Each city group gets one header item before its salons; a null city name shows
                // as an empty header.
                SalonListCityItem(
                    city.name.orEmpty(),
                    modifier = Modifier.padding(vertical = 16.dp)
                )
            }
            // With a null key, salon rows are identified by position only.
            items(count = salonList.size, key = null, contentType = { null }) { index ->
                val salon = salonList[index]
                val onClick = {
                    navigator.navigateTo(
                        PragmatistsDestination.Reservation.SalonDetails.Info(salon.contractSalonId)
                    )
                }

                // The coordinates pair is passed to the pin in order, first then second, together
                // with the salon name as its label.
                val onMapClick = {
                    val coordinates = salon.contractSalonCoordinates
                    navigator.navigateTo(
                        MapDestination.Pin(
                            salon.contractSalonName,
                            coordinates.first,
                            coordinates.second
                        )
                    )
                }

                SalonListDataItem(
                    salonName = salon.contractSalonName,
                    address = salon.contractAddress,
                    modifier = Modifier.padding(vertical = 8.dp),
                    isFavorite = salon.isFavorite,
                    onClick = onClick,
                    onMapNavClick = onMapClick
                )
            }
        }
    }
}
