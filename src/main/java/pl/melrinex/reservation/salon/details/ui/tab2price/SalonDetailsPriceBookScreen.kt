/*
 * Shows a salon's price list as category tabs above a scrolling list of service cards, followed by
 * notes and sometimes one extra element. SalonDetailsPriceBook reads the price book from the view
 * model's state flow and builds tabs only for categories that have services. The selected tab
 * index lives in remembered state that the tab row receives. It also reports to the caller whether
 * the list's first visible item has a scroll offset of zero. Each card is drawn by
 * SalonPriceBookItem, which keeps its own expand state and, on tap, looks up the matching service
 * and salon in the view model before navigating to booking.
 */
package pl.melrinex.reservation.salon.details.ui.tab2price

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldVerticalDivider
import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.melrinex.design.redesign.composable.JldOvalScrollableTabRow
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.product_ui.component.price.ProductDiscountPrice
import pl.melrinex.product_ui.component.price.ProductPrice
import pl.melrinex.reservation.R
import pl.melrinex.reservation.salon.details.ui.SalonDetailsViewModel
import pl.melrinex.reservation_data.salon.details.domain.PriceBookEntry
import pl.melrinex.reservation_data.salon.details.domain.cosmeticServiceList
import pl.melrinex.reservation_data.salon.details.domain.barberServiceList
import pl.melrinex.reservation_data.salon.details.domain.femaleHairdressersServiceList
import pl.melrinex.reservation_data.salon.details.domain.maleHairdressersServiceList

/**
 * onShowQuickReservation is called on every recomposition with true while the first visible list
 * item has a scroll offset of zero, and false otherwise; the caller decides what to do with it.
 */
@Composable
fun SalonDetailsPriceBook(
    salonDetailsViewModel: SalonDetailsViewModel,
    analytics: Analytics,
    navigator: Navigator,
    onShowQuickReservation: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // collectAsState recomposes this column whenever the price book result changes. While
        // maybeData is null, entries and notes fall back to empty lists, so no tabs are built and
        // nothing below the padding is drawn.
        val priceBookItemData =
            salonDetailsViewModel.priceBookResult.collectAsState().value.maybeData
        val priceBookEntries = priceBookItemData?.entries.orEmpty()
        val notes = priceBookItemData?.notes.orEmpty()

        // Holds an index into listTabs, not a fixed category. With only the women's and barber
        // categories filled, index 1 means the barber tab. The tab row composable is handed this
        // state.
        val selectedIndex = remember { mutableStateOf(0) }
        // Only categories that have at least one service get a tab
        val listTabs = listOf(
            stringResource(id = R.string.label_woman) to priceBookEntries.femaleHairdressersServiceList,
            stringResource(id = R.string.label_men) to priceBookEntries.maleHairdressersServiceList,
            stringResource(id = R.string.label_cosmetic) to priceBookEntries.cosmeticServiceList,
            stringResource(id = R.string.label_barber) to priceBookEntries.barberServiceList
        ).filter { it.second.isNotEmpty() }

        if (listTabs.isNotEmpty()) {
            // There are only four categories, so this branch runs only when all four have
            // services. Three or fewer tabs use the fixed-width row.
            if (listTabs.size >= 4) {
                JldOvalScrollableTabRow(
                    selectedIndex, listTabs.map { it.first }
                )
            } else {
                JldOvalTabRow(
                    selectedIndex, listTabs.map { it.first }
                )
            }

            val lazyListState = rememberLazyListState()
            // The derived state is remembered once per list state and recomputes only when the
            // scroll offset changes. Its value is read here in composition, so the callback fires
            // again on each recomposition even if the value is unchanged.
            lazyListState.apply {
                onShowQuickReservation(
                    remember {
                        derivedStateOf {
                            this.firstVisibleItemScrollOffset == 0
                        }
                    }.value
                )
            }

            // Switching tabs swaps the whole list content while the same lazyListState is reused.
            val listServices = listTabs[selectedIndex.value].second
            LazyColumn(
                modifier = Modifier.padding(top = 10.dp),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Adds one card per service in the selected category, addressed by its position.
                items(listServices.size) { priceBook ->
                    SalonPriceBookItem(
                        listServices[priceBook], salonDetailsViewModel, analytics, navigator
                    )
                }
                // Notes do not depend on the selected tab. Each one is followed by its own
                // full-width divider.
                items(notes.size) { index ->
                    JldText(
                        text = notes[index],
                        modifier = Modifier
                            .padding(top = 16.dp),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                    )
                    JldDivider(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
                }
                // The extra element appears only for short lists. Four services show it; five or
                // more do not.
                if (listServices.size < 5) {
                    item {
                        AutomaticallyAssignEmployeeComposeElement()
                    }
                }
            }
        }
    }
}

/**
 * Draws one service as a bordered card: a text column on the left, then a vertical divider, then a
 * booking button or an empty gap.
 */
@Composable
private fun SalonPriceBookItem(
    entry: PriceBookEntry,
    salonDetailsViewModel: SalonDetailsViewModel,
    analytics: Analytics,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {
    // Each card has its own state, so expanding one card leaves the others unchanged. Tapping
    // either the text column or the chevron flips it.
    val expand = remember { mutableStateOf(false) }
    // Minimum intrinsic height gives the row a definite height, so the vertical divider can
    // stretch to match the text column.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .roundedGrayBorder5dp()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .clickableNoInteraction {
                    expand.value = !expand.value
                }
                .weight(1F),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            JldText(
                text = entry.name,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                entry.shortDescription?.let {
                    JldText(
                        text = it,
                        modifier = Modifier.weight(1F),
                        color = JldTheme.colors.textGrayGrayishBrown,
                        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                    )
                }
                // Rotates the chevron from 0 to 180 degrees over 500 ms when the card expands, and
                // back when it collapses. The angle is computed even when the chevron is not
                // shown.
                val angle by animateFloatAsState(
                    targetValue = if (expand.value) 180f else 0f,
                    animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing)
                )
                // The chevron is shown only when there is a long description to reveal, although
                // tapping the text column still flips the state.
                if (entry.longDescription != null) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_16_chevron_down_default),
                        contentDescription = "",
                        modifier = Modifier
                            .clickableNoInteraction {
                                expand.value = !expand.value
                            }
                            .size(16.dp)
                            .rotate(angle),
                        tint = JldTheme.colors.iconWarmGray
                    )
                }
            }
            // The long description slides in and out with the expand state; the null check above
            // makes the !! non-failing here.
            if (entry.longDescription != null) {
                AnimatedVisibility(
                    visible = expand.value, modifier = Modifier.padding(top = 4.dp)
                ) {
                    JldText(
                        text = entry.longDescription!!,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                    )
                }
            }
            JldDivider()
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When an original price exists, it is shown before the current price, and the
                // current price switches to its prominent color.
                entry.originalPriceDouble?.let {
                    ProductDiscountPrice(
                        price = entry.originalPriceDouble,
                    )
                }
                ProductPrice(
                    value = entry.priceDouble,
                    shouldUseProminentColor = entry.originalPriceDouble != null,
                )
            }
        }
        JldVerticalDivider()
        // Only entries linked to a service get a button. The click reads the view model's current
        // service list and salon, matching the entry's serviceId against each service's code.
        if (entry.serviceId != null) {
            IconButton(
                onClick = {
                    val service =
                        salonDetailsViewModel.serviceList.value.maybeData?.firstOrNull { it.code == entry.serviceId }
                    val salon = salonDetailsViewModel.salonItemFlow.value.maybeData
                    if (service != null && salon != null) {
                        // The analytics event is sent only when both the service and the salon
                        // were found. If either is missing, the click does nothing.
                        analytics.sendLog("cennik_umow_wizyte")
                        navigator.navigateTo(
                            PragmatistsDestination.Booking.NewWithData(service.id, salon.salon)
                        )
                    }
                },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_32_info_help_default),
                        contentDescription = "",
                        tint = JldTheme.colors.iconWarmGray
                    )
                }
            )
        } else {
            // Takes the button's place so the text column keeps a comparable width on cards
            // without a linked service.
            Spacer(modifier = Modifier.size(54.dp))
        }
    }
}
