/*
 * Renders a list of salons grouped by city, with a sticky header for each city followed by one row
 * per salon. Nothing is drawn while the state's salon data is null. Taps on a row and on its map
 * button are passed up through onNavigate as destinations, so the caller does the actual
 * navigation.
 */
package pl.melrinex.reservation.salon.home.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.reservation.common.ui.SalonListCityItem
import pl.melrinex.reservation.common.ui.SalonListDataItem

@Composable
fun HomeSalonCityListScreen(
    uiState: HomeSalonUiState,
    onNavigate: (NavDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole list is drawn only when salonData is non-null, and requireCityGroupSalons is read
    // only inside this guard.
    uiState.salonData?.let {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each entry is split into a city label and its salons, and a city with no salons
            // still shows its header.
            uiState.requireCityGroupSalons.forEach { (city, salons) ->
                stickyHeader {
                    SalonListCityItem(
                        text = city,
                    )
                }
                items(salons.size) { index ->
                    val salon = salons[index]
                    // A missing street is shown as an empty address. The coordinate pair's first
                    // value is used as latitude and its second as longitude.
                    SalonListDataItem(
                        salonName = salon.contractSalonName,
                        address = salon.salon.street ?: "",
                        ratingPoints = salon.salon.google.rating,
                        isFavorite = salon.isFavorite,
                        onClick = {
                            onNavigate(
                                PragmatistsDestination.Reservation.SalonDetails.Info(
                                    salonId = salon.contractSalonId
                                )
                            )
                        },
                        onMapNavClick = {
                            onNavigate(
                                MapDestination.Pin(
                                    label = salon.contractSalonName,
                                    latitude = salon.contractSalonCoordinates.first,
                                    longitude = salon.contractSalonCoordinates.second
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
