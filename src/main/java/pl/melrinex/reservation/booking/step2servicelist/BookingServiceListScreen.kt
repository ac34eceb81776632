/*
 * Renders the booking step where the user picks a salon service, under a top bar and above a
 * footer that shows the selected city. The public screen wraps a private overload that filters the
 * service list by the selected gender tab, then groups it by category into a second tab row. It
 * shows the chosen group as a list of cards. Each card keeps its own flag for opening a details
 * dialog built by BookingServiceDialogContent. Clicks only reach the callbacks passed in by the
 * caller; the screen holds no state beyond the remembered tab indices and dialog flags.
 */
package pl.melrinex.reservation.booking.step2servicelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.roundedTanBorder5dp
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.melrinex.design.redesign.composable.JldCounterDotTabRow
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeD
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.JldVerticalDivider
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.booking.BookingUiState
import pl.melrinex.reservation_data.R
import pl.melrinex.reservation_data.booking.servicelist.domain.ServiceBookingType
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.domain.ServiceSex
import pl.melrinex.reservation_data.salon.details.domain.sortedServices
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.user_data.store.UserStore

/**
 * Picks the top bar by renderData.isEditing: type E has only the close action, while type D also
 * sends its back action to onChangeCityClick. When serviceList is empty the scaffold shows only
 * the top bar, with no tabs and no footer.
 */
@Composable
fun BookingServiceListScreen(
    renderData: BookingUiState.RenderData,
    visitStore: VisitStore,
    userStore: UserStore,
    onCloseClick: () -> Unit = {},
    onServiceClick: (Service) -> Unit = {},
    onChangeCityClick: () -> Unit = {},
) {
    JldScaffold(
        topBar = {
            if (renderData.isEditing) {
                JldTopAppBarTypeE(
                    title = stringResource(renderData.titleResId),
                    iconRes = R.drawable.icon_20_close_white,
                    onClick = onCloseClick
                )
            } else {
                JldTopAppBarTypeD(
                    title = stringResource(renderData.titleResId),
                    iconRes = R.drawable.icon_20_close_white,
                    onClick = onCloseClick,
                    customOnBackClick = { onChangeCityClick() },
                )
            }
        },
    ) {
        if (renderData.serviceList.isNotEmpty()) {
            // The named modifier argument resolves this call to the private overload below, which
            // has no onCloseClick. The scaffold's inner padding is passed on so the content starts
            // below the top bar.
            BookingServiceListScreen(
                renderData = renderData,
                visitStore = visitStore,
                userStore = userStore,
                modifier = Modifier.padding(it),
                onServiceClick = onServiceClick,
                onChangeCityClick = onChangeCityClick
            )
        }
    }
}

@Composable
private fun BookingServiceListScreen(
    renderData: BookingUiState.RenderData,
    visitStore: VisitStore,
    userStore: UserStore,
    modifier: Modifier = Modifier,
    onServiceClick: (Service) -> Unit = {},
    onChangeCityClick: () -> Unit = {}
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        JldUnderlineTitle(
            text = stringResource(R.string.label_select_service_type),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp),
        )

        // The start tab is 1 when userStore.isUserMen is true, else 0, and is used as an index
        // into ServiceSex.entries. The default gender therefore depends on the declaration order
        // of that enum. Changing the tab later does not write back to userStore.
        val selectedGenderType = remember { mutableIntStateOf(if (userStore.isUserMen) 1 else 0) }

        // The tab labels come from ServiceSex.entries in the same order, so tab position i always
        // maps to entries[i].
        JldOvalTabRow(
            tabIndex = selectedGenderType,
            tabData = ServiceSex.entries.map { stringResource(it.nameResId) },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp)
        )

        // Keeps services whose sex collection contains the selected entry's valueServer. A service
        // that lists both values appears under both gender tabs.
        val servicesForSelectedGenderList = renderData.serviceList.filter {
            it.sex.contains(ServiceSex.entries[selectedGenderType.intValue].valueServer)
        }

        // The map keeps insertion order, and Map.filter keeps it too, so tab positions follow this
        // order once empty groups are removed. For example, with no cosmetics services the keys
        // are All, Hairdressing and Barber, and tab index 2 is Barber. If the gender filter leaves
        // nothing, the map is empty and no category tabs are shown.
        val servicesByServiceType = mapOf(
            ServiceBookingType.All_SERVICES to servicesForSelectedGenderList,
            ServiceBookingType.HAIRDRESSING to servicesForSelectedGenderList.filter { it.category == ServiceBookingType.HAIRDRESSING.value },
            ServiceBookingType.COSMETICS to servicesForSelectedGenderList.filter { it.category == ServiceBookingType.COSMETICS.value },
            ServiceBookingType.BARBER to servicesForSelectedGenderList.filter { it.category == ServiceBookingType.BARBER.value }
        ).filter { it.value.isNotEmpty() }

        // The selected service type tab is reset whenever the gender tab changes
        val currentServiceType = remember(selectedGenderType.intValue) {
            mutableIntStateOf(0)
        }

        // The counter in each pair is always 0. The row scrolls only when all four groups are
        // present, since there are at most four keys.
        JldCounterDotTabRow(
            tabIndex = currentServiceType,
            tabData = servicesByServiceType.keys.map { Pair(0, stringResource(it.displayNameResId)) },
            modifier = Modifier
                .padding(vertical = 24.dp),
            isScrollable = servicesByServiceType.keys.size > 3,
        )

        // getOrNull turns an index past the last group into an empty list instead of a crash. This
        // can happen when the service list shrinks while a later tab is still selected.
        val serviceList = servicesByServiceType
            .toList()
            .getOrNull(currentServiceType.intValue)
            ?.second
            ?: emptyList()

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Sorting takes place inside the lazy list's content lambda, so it runs again each
            // time that lambda runs, for example after a tab change.
            val sortedServiceList = serviceList.sortedServices(visitStore)
            // A card is marked as recent only when its id equals visitStore.recentServiceId.
            // Because promotion also draws the tan frame, a promoted service never shows the
            // recent label.
            items(sortedServiceList) { service ->
                BookingServiceListItemContent(
                    service = service,
                    isRecentService = service.id == visitStore.recentServiceId,
                    onClick = { onServiceClick(service) },
                )
            }
        }
        // A missing selected city shows as empty text. The service name stays nullable, so the
        // footer can hide that row.
        BookingServiceCityFooter(
            city = renderData.selectedCity?.name ?: "",
            service = renderData.selectedService?.name,
            isEditing = renderData.isEditing,
            onChangeClick = onChangeCityClick
        )
    }
}

/**
 * Draws one service card. The body is a RowScope-local function so that weight(1f) can give the
 * text column the space the eye button leaves free. Promoted or recent services get a tan frame
 * with a label; all others get a gray frame.
 */
@Composable
internal fun BookingServiceListItemContent(
    service: Service,
    isRecentService: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content is called in exactly one of the two branches below, so its remembered dialog flag
    // belongs to that branch. If a service switches between framed and plain, the flag starts
    // again as closed.
    @Composable
    fun RowScope.Content() {
        // Only the text column is clickable for selection. The eye button beside it opens the
        // dialog and does not call onClick.
        Column(
            modifier = Modifier
                .clickableNoInteraction(onClick)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                JldText(
                    text = service.name,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                )
                service.promotingMessage?.let { message ->
                    JldText(
                        text = message,
                        color = JldTheme.colors.textGrayGrayishBrown,
                        style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
                    )
                }
            }

            JldDivider()

            // With no displayPrice the line is just the duration, for example "30 <min label>".
            // With a price it becomes "<from label> <price> - 30 <min label>", because
            // listOfNotNull drops the null price before the join.
            val price = service.displayPrice?.let {
                "${stringResource(R.string.label_from)} $it"
            }
            val minutes: String = stringResource(R.string.label_min)
            val duration = "${service.duration} $minutes"
            val content: String = listOfNotNull(price, duration).joinToString(" - ")

            JldText(
                text = content,
                color = JldTheme.colors.textGrayGrayishBrown,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            )
        }

        JldVerticalDivider()

        // Each card remembers its own flag, so several cards could each open their own dialog in
        // turn, but only through their own button.
        var showDialog by remember { mutableStateOf(false) }

        IconButton(
            onClick = {
                showDialog = true
            },
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_eye),
                    contentDescription = "Watch",
                    tint = JldTheme.colors.iconWarmGray,
                    modifier = Modifier.size(24.dp)
                )
            }
        )

        if (showDialog) {
            // usePlatformDefaultWidth is false, so the width comes from the content's
            // fillMaxWidth(0.9f) and not from the platform default. Tapping outside, or dismissing
            // the dialog, sets the flag back to false.
            Dialog(
                onDismissRequest = { showDialog = false },
                properties = DialogProperties(
                    dismissOnClickOutside = true,
                    usePlatformDefaultWidth = false
                )
            ) {
                BookingServiceDialogContent(
                    service = service,
                    onClick = { showDialog = false }
                )
            }
        }
    }

    // The promotion label wins over the recent label when both conditions hold.
    if (service.promoted || isRecentService) {
        Box(contentAlignment = Alignment.TopCenter) {
            // The caller's modifier is applied to the framed Row, not to the Box, so any outer
            // sizing affects the frame and not the label above it.
            Row(
                modifier = modifier
                    .height(IntrinsicSize.Min)
                    .roundedTanBorder5dp()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Content()
            }
            // The label sits at the Box's top center and is shifted up by 6dp. Its
            // container-colored background paints over the frame line, so the text appears set
            // into the border.
            JldText(
                text = if (service.promoted) {
                    stringResource(R.string.label_promotion).uppercase()
                } else {
                    stringResource(R.string.label_recent_selected).uppercase()
                },
                modifier = Modifier
                    .background(JldTheme.colors.container)
                    .padding(horizontal = 8.dp)
                    .offset(y = (-6).dp),
                color = JldTheme.colors.textTan,
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
            )
        }
    } else {
        // The plain card uses the same layout as the framed one, minus the label. Changes to
        // spacing should be made in both branches.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .roundedGrayBorder5dp()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Content()
        }
    }
}

/**
 * Fills the details dialog with the service name, duration, optional price, description and an OK
 * button. The button only calls onClick; the card uses it to close the dialog.
 */
@Composable
fun BookingServiceDialogContent(
    service: Service,
    onClick: () -> Unit,
) {
    // The 0.9 width fraction only takes effect because the card's Dialog turns off the platform
    // default width.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .background(JldTheme.colors.dialogContainer)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(JldTheme.colors.dialogContainer),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            JldText(
                text = service.name,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_clock),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = JldTheme.colors.iconWarmGray
                )
                // The duration is shown as "<duration label> <minutes> <min label>", using the
                // same minute label as the card.
                JldText(
                    text = "${stringResource(R.string.label_service_duration)} ${service.duration} ${stringResource(R.string.label_min)}",
                    color = JldTheme.colors.textGrayGrayishBrown,
                    style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                )
            }

            // When displayPrice is null the price row is left out entirely; the "from" label is
            // lowercased here but left as is on the card.
            service.displayPrice?.let {
                JldText(
                    text = "${stringResource(R.string.label_from).lowercase()} $it",
                    color = JldTheme.colors.textGrayGrayishBrown,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                )
            }

            // A null description becomes empty text, so the row still takes its spacing in the
            // column.
            JldText(
                text = service.description ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = JldTheme.colors.textGrayGrayishBrown,
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
            )

            JldPrimaryButton(
                text = stringResource(R.string.label_ok),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                onClick = onClick,
            )
        }
    }
}

/**
 * Shows where the booking takes place. While editing it lists the selected service name, if there
 * is one, and the city, with no change link. Otherwise it shows the city together with an
 * underlined change link that calls onChangeClick.
 */
@Composable
private fun BookingServiceCityFooter(
    city: String,
    service: String?,
    isEditing: Boolean,
    onChangeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JldBottomContentTypeB(
        modifier = modifier.fillMaxWidth(),
        paddingValues = PaddingValues(0.dp)
    ) {
        if (isEditing) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .padding(top = 16.dp, bottom = 32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The service row is left out when no service name was passed in, so only the city
                // row remains.
                if (service != null) {
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.icon_20_hairdresser_services_default),
                            contentDescription = null,
                        )
                        JldText(
                            text = service,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
                        )
                    }
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_20_localization_default),
                        contentDescription = null
                    )
                    JldText(
                        text = city,
                        modifier = Modifier.padding(start = 8.dp),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .padding(top = 16.dp, bottom = 32.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_20_localization_default),
                    contentDescription = null,
                )
                JldText(
                    text = city,
                    modifier = Modifier
                        .padding(start = 8.dp),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                )
                // The weighted spacer pushes the change link to the end of the row, whatever the
                // length of the city name.
                Spacer(modifier = Modifier.weight(1f))
                JldText(
                    text = stringResource(R.string.label_change),
                    modifier = Modifier.clickableNoInteraction(onChangeClick),
                    color = JldTheme.colors.textTan,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
