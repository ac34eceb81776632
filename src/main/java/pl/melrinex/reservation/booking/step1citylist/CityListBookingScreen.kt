/*
 * Builds the first booking step, where the user picks a city from a two-column grid, taps a
 * preferred-salon shortcut, or asks to be located. The outer composable wraps the content in a
 * scaffold with a close bar and passes every callback unchanged to the inner one. The inner one
 * holds two pieces of local UI state: whether a location request is running and whether the
 * location dialog is open. Pressing the locate button sets the first flag, which adds
 * LocationRequester to the composition. Its result, or its rationale callback, then drives city
 * selection, the raw location callback or the dialog.
 */
package pl.melrinex.reservation.booking.step1citylist

import android.location.Location
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.location.ui.LocationRequester
import pl.melrinex.reservation.booking.BookingUiState
import pl.melrinex.reservation.common.ReservationDialogs
import pl.melrinex.reservation_data.R
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.user_data.domain.UserSalon
import pl.melrinex.user_data.store.UserStore

/**
 * Outer entry point: this level handles only the close action, through the top bar icon, and takes
 * the bar title from renderData.titleResId.
 */
@Composable
fun CityListBookingScreen(
    renderData: BookingUiState.RenderData,
    userStore: UserStore,
    onCloseClick: () -> Unit = {},
    onCitySelected: (City) -> Unit = {},
    onUserLocation: (Location) -> Unit,
    onGoToAppSettings: () -> Unit,
    onFavoriteSalonSelected: (UserSalon) -> Unit = {},
) {
    // The scaffold's padding values become the inner modifier so the content starts below the top
    // bar.
    JldScaffold(
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(renderData.titleResId),
                iconRes = R.drawable.icon_20_close_white,
                onClick = onCloseClick
            )
        }
    ) { paddingValues ->
        CityListBookingScreen(
            modifier = Modifier.padding(paddingValues),
            renderData = renderData,
            userStore = userStore,
            onCitySelected = onCitySelected,
            onUserLocation = onUserLocation,
            onGoToAppSettings = onGoToAppSettings,
            onFavoriteSalonSelected = onFavoriteSalonSelected
        )
    }
}

/**
 * Inner content: modifier is its only parameter with a default, so the caller must supply every
 * callback here.
 */
@Composable
fun CityListBookingScreen(
    renderData: BookingUiState.RenderData,
    userStore: UserStore,
    modifier: Modifier = Modifier,
    onCitySelected: (City) -> Unit,
    onUserLocation: (Location) -> Unit,
    onGoToAppSettings: () -> Unit,
    onFavoriteSalonSelected: (UserSalon) -> Unit
) {
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The salon button is drawn only when the stored user has a preferred salon. When that is
        // null, nothing is drawn and the title comes first.
        userStore.user.preferredSalon?.also { salon ->
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                text = salon.name,
                iconRes = R.drawable.icon_26_heart_selected,
                onClick = { onFavoriteSalonSelected(salon) }
            )
        }

        JldUnderlineTitle(text = stringResource(R.string.label_choose_city))

        // Remembered across recompositions, isLocating stays true until LocationRequester reports
        // a result. Further taps while waiting only set it true again and add no second requester.
        var isLocating by remember { mutableStateOf(false) }
        val locateMe = stringResource(R.string.label_locate_me)
        JldSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = locateMe,
            iconRes = R.drawable.icon_20_localization_default,
            onClick = { isLocating = true },
        )

        // Only showLocationDialog controls the dialog: the rationale callback opens it and its
        // dismiss callback closes it.
        var showLocationDialog by remember { mutableStateOf(false) }
        ReservationDialogs.LocationButtonDialog(
            openDialog = showLocationDialog,
            onGoToAppSettings = onGoToAppSettings,
            onDismiss = { showLocationDialog = false })

        // LocationRequester stays in the composition only while isLocating is true, and resetting
        // the flag in onLocationChange removes it. Example of the nearest-city pick: if city A is
        // 3 km away, B is 1 km away and C has no location, C is filtered out and B is selected.
        if (isLocating) {
            // A null location selects nothing. A non-null one selects a city only when at least
            // one city has a location.
            // The nearest city is reported before the raw location is passed on.
            LocationRequester(
                onShowRationale = { showLocationDialog = true },
                onLocationChange = {
                    if (it != null) {
                        // Picks the city nearest to the user's location
                        renderData.cityList.filter { it.getLocation() != null }
                            .minByOrNull { city -> city.getLocation()!!.distanceTo(it) }
                            ?.let(onCitySelected)
                        // This runs even when no city has a location, so the caller still receives
                        // the position with no city chosen.
                        onUserLocation(it)
                    }
                    isLocating = false
                }
            )
        }

        // Two fixed columns; cities are laid out by position in cityList order.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(renderData.cityList) {
                    // A tile tap uses the same callback as the nearest-city pick, so the caller
                    // receives a City either way.
                    CityListTile(city = it, onClick = { onCitySelected(it) })
                }
            }
        )
    }
}

/**
 * Shows one city name in an outlined button with a 1 dp gray border and 4 dp corners. The 54 dp
 * height is a minimum, so a name that wraps makes the tile taller.
 */
@Composable
private fun CityListTile(city: City, onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        modifier = modifier.heightIn(min = 54.dp),
        border = BorderStroke(1.dp, JldTheme.colors.borderGray)
    ) {
        JldText(
            text = city.name,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
    }
}
