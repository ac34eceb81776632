/*
 * Renders the salon details screen from a SalonDetailsViewModel. The top part shows the salon's
 * name, address and ownership type, a favourite toggle, a map pin button, the quick reservation
 * widget and a booking button. Below it, two tabs switch between salon info and the price list.
 * The header reads salonItemFlow and suggestedReservation as Compose state, so it redraws whenever
 * either flow emits, and it stays empty until the salon is in DataState.Data. Favourite changes go
 * back to the view model, map navigation goes through Navigator, and booking starts an Activity
 * intent built from the salon held in the flow.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.JldLeadingIconTabRow
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.theme.playFairBoldBlack
import pl.melrinex.design.redesign.theme.robotoMediumBrownishGray13
import pl.melrinex.design.redesign.theme.robotoNormalBlack16
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationResult
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.BookingServiceListActivity
import pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.widget.SalonDetailsQuickReservation

/**
 * Stacks the header above the tabs and hands both the same view model and navigator, so they show
 * the same salon state.
 */
@Composable
fun SalonDetailsContent(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    analytics: Analytics,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SalonDetailsHead(
            model = salonDetailsViewModel,
            navigator = navigator,
        )
        SalonDetailsTabs(
            model = salonDetailsViewModel,
            navigator = navigator,
            analytics = analytics
        )
    }
}

@Composable
private fun SalonDetailsHead(
    model: SalonDetailsViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
    ) {
        // Any state other than DataState.Data leaves this column empty apart from its padding.
        val salonState = model.salonItemFlow.collectAsState().value
        if (salonState is DataState.Data) {
            val salon = salonState.data

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.logo),
                    contentDescription = "",
                    modifier = Modifier.size(48.dp)
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp)
                ) {
                    Text(text = salon.contractSalonName, style = playFairBoldBlack.copy(fontSize = 20.sp))
                    Text(text = salon.contractAddress, style = robotoNormalBlack16)
                    // The !! throws if contractIsFranchise is null, so a salon in the Data state
                    // must carry this flag. True picks the franchise label and false picks the
                    // ownership label.
                    Text(text = if (salon.contractIsFranchise!!) stringResource(id = R.string.salon_franchise) else stringResource(
                        id = R.string.salon_ownership), style = robotoMediumBrownishGray13)
                }
                // remember has no key, so only the first contractIsFavourite value is kept. A
                // later salon emission with a different flag does not reset the icon. Toggles on
                // the icon are passed to updateFavoriteSalon.
                val isFavorite = remember { mutableStateOf(salon.contractIsFavourite) }
                Column {
                    FavoriteIcon(isFavorite, onFavoriteChange = { model.updateFavoriteSalon(it) })
                    // If contractSalonCoordinates is null, the click returns early and nothing
                    // happens. Otherwise the salon name and the pair's first and second values
                    // become a map pin destination.
                    IconButton(onClick = {
                        val latLong: Pair<Double, Double> = salon.contractSalonCoordinates ?: return@IconButton
                        navigator.navigateTo(
                            MapDestination.Pin(
                                salon.contractSalonName,
                                latLong.first, latLong.second
                            )
                        )
                    }) {
                        Image(
                            painter = painterResource(id = R.drawable.location),
                            contentDescription = "",
                            modifier = Modifier.size(48.dp)
                        )
                    }
                }
            }
            SalonDetailsQuickReservation(
                salonDetailsViewModel = model,
                navigator = navigator,
                modifier = Modifier.padding(top = 10.dp)
            )
            // This is read during composition because LocalContext.current can only be read in
            // composable scope, and the onClick lambda below is not composable.
            val context = LocalContext.current

            // The flow value is cast to a DataState holding a nullable result. A missing result
            // and a result with no slots both lead to the book-visit label below.
            val suggestedReservation =
                (model.suggestedReservation.collectAsState().value as DataState<GetSuggestedReservationResult?>)
                    .maybeData


            // Button label depends on whether a suggested reservation has free slots
            val btnDecisionTextId = stringResource(
                id = when (suggestedReservation != null && suggestedReservation.hasReservationSlots) {
                    true -> R.string.label_reservation_other_day
                    false -> R.string.btn_book_visit
                }
            )

            JldPrimaryButton(
                text = btnDecisionTextId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp),
                onClick = {
                    val maybeSalon = model.salonItemFlow.value.maybeData
                    if (maybeSalon != null) {
                        // The salon is re-read from the flow at click time instead of being
                        // captured at composition. If the flow holds no data at that moment, the
                        // click does nothing.
                        context.startActivity(
                            BookingServiceListActivity.getFromSalonsIntent(
                                context,
                                maybeSalon
                            )
                        )
                    }
                }
            )
        }
    }
}

@Composable
private fun SalonDetailsTabs(
    model: SalonDetailsViewModel,
    navigator: Navigator,
    analytics: Analytics,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // Index 0 shows the info tab and any other value shows the price list. The index survives
        // recomposition but goes back to 0 when this composable leaves composition.
        val selectedTab = remember { mutableStateOf(0) }

        // The order of tabData sets the tab indices: the info pair is index 0 and the price list
        // pair is index 1.
        JldLeadingIconTabRow(
            selectedTab,
            tabData = listOf(
                R.drawable.icon_20_info_default to stringResource(R.string.tab_title_salon_info),
                R.drawable.icon_20_price_list_default to stringResource(R.string.tab_title_salon_price_list)
            ),
            modifier = modifier.padding(horizontal = 16.dp)
        )

        // A safe cast is used, so if the context is not an Activity, no screen event is sent but
        // the tab content still renders.
        val context = LocalContext.current as? Activity
        if (selectedTab.value == 0) {
            context?.let{
                // This runs during composition, so the event is sent each time this branch
                // recomposes, not only when the tab changes.
                analytics.sendScreenNameEvent(it, "Salon szczegóły - info")
            }
            SalonInfo(model, navigator)
        } else {
            context?.let{
                analytics.sendScreenNameEvent(it, "Salon szczegóły - cennik")
            }
            // Any non-zero index, even one outside the two tabs, lands here and shows the price
            // list.
            SalonPriceBook(model, analytics)
        }
    }
}
