/*
 * Renders a salon's price list as tabbed service groups followed by free-text notes, using flows
 * held in SalonDetailsViewModel. SalonPriceBook collects the price-book result and splits its
 * entries into up to four named groups, dropping any empty group. It shows a tab row whose
 * selected index picks the group listed in a lazy column. SalonPriceBookItem draws each entry with
 * its own expanded flag, which reveals a long description and rotates a chevron. When an entry has
 * a service id, its button looks up the matching service and salon in the view model and starts
 * ReservationActivity only if both are found.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.contract.SalonWWWContract
import pl.melrinex.design.redesign.composable.JldOvalScrollableTabRow
import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.melrinex.design.redesign.theme.brownishGrey
import pl.melrinex.design.redesign.theme.black5
import pl.melrinex.design.redesign.theme.robotoBoldBlack
import pl.melrinex.design.redesign.theme.robotoNormalBlack16
import pl.melrinex.reservation_data.salon.details.domain.PriceBookEntry
import pl.melrinex.reservation_data.salon.details.domain.barberServiceList
import pl.melrinex.reservation_data.salon.details.domain.cosmeticServiceList
import pl.melrinex.reservation_data.salon.details.domain.femaleHairdressersServiceList
import pl.melrinex.reservation_data.salon.details.domain.maleHairdressersServiceList
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.usecase.PriceBookListResult
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.ui.booking.reservation.ReservationActivity

@Composable
fun SalonPriceBook(
    salonDetailsViewModel: SalonDetailsViewModel,
    analytics: Analytics,
    modifier: Modifier = Modifier
) {

    // collectAsState recomposes this screen on every emission. While maybeData is null, both casts
    // give null, so entries and notes fall back to empty lists and no tabs are shown.
    val priceBookResult by salonDetailsViewModel.priceBookResult.collectAsState()
    val priceBookData = priceBookResult.maybeData
    val entries = (priceBookData as PriceBookListResult?)?.entries ?: emptyList()
    val notes = (priceBookData as PriceBookListResult?)?.notes ?: emptyList()

    // Indexes the filtered groupedServices list, not the fixed four-item list. For example, with
    // no cosmetic entries, index 2 selects the barber group. The tab row writes this state and the
    // list below reads it.
    val selectedTabIndex = remember { mutableStateOf(0) }
    // The list order sets the tab order: woman, man, cosmetics, barber. Each pair holds a
    // localized title and that group's entries.
    val groupedServices = listOf(
        stringResource(id = R.string.tab_woman) to entries.femaleHairdressersServiceList,
        stringResource(id = R.string.tab_man) to entries.maleHairdressersServiceList,
        stringResource(id = R.string.tab_title_cosmetics) to entries.cosmeticServiceList,
        stringResource(id = R.string.tab_title_barber) to entries.barberServiceList
    ).filter { it.second.isNotEmpty() }

    Column(
        modifier = modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp)
    ) {
        val tabData = groupedServices

        when {
            // The filter leaves at most four groups, so this branch runs only when all four exist
            // and uses the scrollable row. One to three groups use the fixed row.
            tabData.size >= 4 -> {
                JldOvalScrollableTabRow(
                    tabIndex = selectedTabIndex,
                    tabData = tabData.map { it.first }
                )
            }

            tabData.isNotEmpty() -> {
                JldOvalTabRow(
                    tabIndex = selectedTabIndex,
                    tabData = tabData.map { it.first }
                )
            }
            // Without any tab there is nothing to list either
            else -> return@Column
        }

        // The selected group's entries and all notes share one scrolling list, with entries first.
        LazyColumn(
            modifier = Modifier.padding(top = 10.dp)
        ) {
            // The item count and each item read selectedTabIndex.value, so switching tabs
            // recomposes the list with the new group's size and entries.
            items(tabData[selectedTabIndex.value].second.size) {
                SalonPriceBookItem(
                    priceBookEntry = tabData[selectedTabIndex.value].second[it],
                    salonDetailsViewModel = salonDetailsViewModel,
                    analytics = analytics,
                )
            }
            // Notes are shown under every tab, each as grey text followed by the same divider used
            // between entries.
            items(notes.size) {
                val note = notes[it]
                Text(
                    text = note,
                    style = robotoNormalBlack16.copy(color = brownishGrey),
                    modifier = Modifier.padding(top = 8.dp)
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    color = black5,
                    thickness = 1.dp
                )
            }
        }
    }
}

@Composable
private fun SalonPriceBookItem(
    priceBookEntry: PriceBookEntry,
    salonDetailsViewModel: SalonDetailsViewModel,
    analytics: Analytics,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry keeps its own flag across recompositions. Both the header click and the
        // chevron button flip it.
        val expandState = remember { mutableStateOf(false) }

        // The whole header is clickable even without a long description. In that case the flag
        // flips, but nothing visible depends on it.
        Row(
            modifier = Modifier.clickable { expandState.value = !expandState.value },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 0.6 and 0.4 weights split the row width between the name and the
            // price-and-actions block.
            Row(
                modifier = Modifier.weight(0.6f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = priceBookEntry.name,
                    style = robotoNormalBlack16
                )
            }
            Row(
                modifier = Modifier.weight(0.4f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Animates from 0 to 180 degrees over 500 ms, so the chevron turns over while
                // expanded. It is computed even when no chevron is drawn.
                val iconRotateState by animateFloatAsState(
                    targetValue = if (expandState.value) 180f else 0f,
                    animationSpec = tween(
                        durationMillis = 500,
                        easing = LinearOutSlowInEasing
                    )
                )

                if (priceBookEntry.longDescription != null) {
                    IconButton(onClick = { expandState.value = !expandState.value }) {
                        Icon(
                            painterResource(id = R.drawable.icon_16_chevron_down_default),
                            contentDescription = "",
                            modifier = Modifier.rotate(iconRotateState)
                        )
                    }
                }
                // A fixed 50 dp width keeps prices in a column from row to row.
                Text(
                    priceBookEntry.price,
                    modifier = Modifier.width(50.dp),
                    style = robotoBoldBlack
                )
                // Read during composition, because the click lambda below cannot read composition
                // locals.
                val context = LocalContext.current
                if (priceBookEntry.serviceId != null) {
                    // On click, reads the current values of serviceList and salonItemFlow directly
                    // and finds the service whose code equals serviceId. If either the service or
                    // the salon is missing, the click does nothing: no log and no navigation.
                    IconButton(onClick = {
                        val servicesData = salonDetailsViewModel.serviceList.value.maybeData  as List<Service>?
                        val service = servicesData?.find {it.code ==  priceBookEntry.serviceId }
                        val maybeSalon = salonDetailsViewModel.salonItemFlow.value.maybeData as SalonWWWContract?
                        if(service != null && maybeSalon != null) {
                            // The event is logged only when navigation goes ahead, just before the
                            // activity starts.
                            analytics.sendLog("cennik_umow_wizyte")
                            ReservationActivity.start(context,maybeSalon.contractCityGroupOrCity ,service, maybeSalon.contractSalonId)
                        }
                    }, content = ComposableSingletonsSalonDetailsPriceBookScreenKt.lambda_1)
                } else {
                    // A fixed 54 dp gap takes the booking button's place on entries without a
                    // service id.
                    Spacer(modifier = Modifier.size(54.dp))
                }
            }
        }

        // The short description, when present, always shows under the header, whether expanded or
        // not.
        if (priceBookEntry.shortDescription != null) {
            Text(
                text = priceBookEntry.shortDescription!!,
                style = robotoNormalBlack16.copy(color = brownishGrey.copy(alpha = 0.8f))
            )
        }

        // The long description is composed only when it is non-null. AnimatedVisibility animates
        // it in and out as the flag flips.
        if (priceBookEntry.longDescription != null) {
            AnimatedVisibility(visible = expandState.value, modifier = Modifier.padding(top = 4.dp)) {
                Text(
                    text = priceBookEntry.longDescription!!,
                    style = robotoNormalBlack16.copy(color = brownishGrey)
                )
            }
        }


        // Closes each entry with the same divider style used after the notes.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = black5,
            thickness = 1.dp
        )
    }
}
