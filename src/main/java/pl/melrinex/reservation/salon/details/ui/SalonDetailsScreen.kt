/*
 * Builds the salon details screen: a header with favourite toggle, map link and Google rating, an
 * animated quick-reservation widget, and a three-tab area for info, price list and opinions. All
 * parts read from and report to one shared SalonDetailsViewModel, and any navigation goes through
 * the passed Navigator. Whether the quick-reservation widget shows is local state in
 * SalonDetailsContent, and each tab body gets a callback that sets it. The selected tab starts
 * from the view model's tabArg flow and is then changed by the tab row.
 */
package pl.melrinex.reservation.salon.details.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldLeadingIconTabRow
import pl.melrinex.reservation.R
import pl.melrinex.reservation.common.ui.SalonRatingView
import pl.melrinex.reservation.salon.SalonCommonHeader
import pl.melrinex.reservation.salon.details.ui.tab1info.SalonDetailsInfo
import pl.melrinex.reservation.salon.details.ui.tab2price.SalonDetailsPriceBook
import pl.melrinex.reservation.salon.details.ui.tab3opinion.SalonDetailsOpinionScreen
import pl.melrinex.reservation.salon.details.ui.widget.SalonDetailsQuickReservation

@Composable
internal fun SalonDetailsContent(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    analytics: Analytics,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SalonDetailsHead(
            salonDetailsViewModel = salonDetailsViewModel,
            navigator = navigator
        )
        // The flag lives in this composable, not the view model, so it starts as true again
        // whenever the screen re-enters composition; only the tab bodies change it, through
        // onShowQuickReservation.
        var visible by remember { mutableStateOf(true) }
        AnimatedVisibility(visible = visible) {
            SalonDetailsQuickReservation(
                salonDetailsViewModel = salonDetailsViewModel,
                navigator = navigator,
                modifier = Modifier.padding(top = 10.dp)
            )
        }
        SalonDetailsTabs(
            salonDetailsViewModel = salonDetailsViewModel,
            navigator = navigator,
            analytics = analytics,
            onShowQuickReservation = {
                visible = it
            }
        )
    }
}

@Composable
private fun SalonDetailsHead(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Until the flow holds DataState.Data, the header draws nothing, and any other state
        // leaves only the padded empty column.
        val salonData = salonDetailsViewModel.salonItemFlow.collectAsState().value
        if (salonData is DataState.Data) {
            val jldSalonDetails = salonData.data
            // Remembered without a key, so it keeps the first isFavorite it saw; a later emission
            // with a different value does not reset it. On toggle the local state changes before
            // the view model is told, so the icon flips without waiting for the flow.
            var isFavorite by remember {
                mutableStateOf(jldSalonDetails.isFavorite)
            }
            SalonCommonHeader(
                salonItem = jldSalonDetails,
                isFavorite = isFavorite,
                onFavoriteChange = {
                    isFavorite = it
                    salonDetailsViewModel.updateFavoriteSalon(it)
                },
                onMapNavigate = { label, lat, lng ->
                    navigator.navigateTo(
                        MapDestination.Pin(
                            label = label,
                            latitude = lat,
                            longitude = lng
                        )
                    )
                }
            )
            // reviewsLink is passed for display, but a click on the link only calls goToOpinions
            // on the view model.
            SalonRatingView(
                jldSalonDetails.salon.google.rating,
                jldSalonDetails.salon.google.totalReviews,
                jldSalonDetails.salon.google.reviewsLink,
                modifier = Modifier.padding(start = 64.dp),
                onReviewLinkClick = { salonDetailsViewModel.goToOpinions() }
            )
            JldDivider(modifier = Modifier.padding(top = 16.dp))
        }
    }
}

@Composable
private fun SalonDetailsTabs(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    analytics: Analytics,
    onShowQuickReservation: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // collectAsState with no initial value needs a StateFlow, so a repeated tab value does not
        // count as a change.
        val tabArg by salonDetailsViewModel.tabArg.collectAsState()
        // Keyed on tabArg, so a new value from the view model rebuilds the state with that index,
        // while taps in the tab row write to tabState directly. Example: tabArg is 0, the user
        // taps the price list so tabState is 1, then the view model emits 2 and the state becomes
        // 2.
        val tabState = remember(tabArg) { mutableIntStateOf(tabArg) }
        // The order of these pairs fixes the indices used by the when below: 0 is info, 1 is price
        // list, 2 is opinions.
        val tabs = listOf(
            R.drawable.icon_20_info_default to stringResource(R.string.label_info),
            R.drawable.icon_20_price_list_default to stringResource(R.string.label_price_list),
            R.drawable.icon_20_opinions_default to stringResource(R.string.label_opinions)
        )
        // The mutable state itself is passed, so the row sets the selected index that the when
        // below reads.
        JldLeadingIconTabRow(
            tabIndex = tabState,
            tabData = tabs,
            modifier = modifier.padding(horizontal = 16.dp)
        )
        // Null when there is no hosting activity; each branch then skips the screen-name event but
        // still draws its tab.
        val activity = LocalActivity.current
        when (tabState.intValue) {
            0 -> {
                activity?.let {
                    // Sent during composition, so it runs each time this branch recomposes, not
                    // only when the tab is switched.
                    analytics.sendScreenNameEvent(
                        activity = it,
                        screenName = "Salon szczegóły - info"
                    )
                }
                SalonDetailsInfo(
                    salonDetailsViewModel = salonDetailsViewModel,
                    navigator = navigator,
                    onShowQuickReservation = onShowQuickReservation
                )
            }

            1 -> {
                activity?.let {
                    analytics.sendScreenNameEvent(
                        activity = it,
                        screenName = "Salon szczegóły - cennik"
                    )
                }
                SalonDetailsPriceBook(
                    salonDetailsViewModel = salonDetailsViewModel,
                    analytics = analytics,
                    navigator = navigator,
                    onShowQuickReservation = onShowQuickReservation
                )
            }

            else -> {
                activity?.let {
                    analytics.sendScreenNameEvent(
                        activity = it,
                        screenName = "Salon szczegóły - opinie"
                    )
                }
                SalonDetailsOpinionScreen(
                    salonDetailsViewModel = salonDetailsViewModel,
                    onShowQuickReservation = onShowQuickReservation
                )
            }
        }
    }
}
