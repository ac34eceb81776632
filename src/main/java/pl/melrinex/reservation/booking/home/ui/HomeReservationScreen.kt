/*
 * Draws the "my visits" tab from a view model's state and forwards user actions back to it.
 * HomeReservationScreen collects three streams from the model: the UI state, a loading flag and
 * one-off UI effects. The data state is drawn as one of three layouts: the upcoming bookings list,
 * the last-visit card or an empty prompt. Buttons that navigate or change data send
 * HomeReservationUiEvent values, with screen changes wrapped in Navigate. Confirmation dialogs
 * inside a booking card use local remembered flags, while success and error dialogs come from the
 * effect stream.
 */
package pl.melrinex.reservation.booking.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.core.ext.emptyOnNullOrBlank
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeF
import pl.melrinex.design.redesign.composable.JldEmployeeComponent
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen72dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.reservation.R
import pl.melrinex.reservation.common.ReservationDialogs
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.salon.details.domain.LastVisit

/**
 * Entry composable for the tab; the model defaults to the Hilt-provided view model, so callers
 * normally pass nothing.
 */
@Composable
fun HomeReservationScreen(
    model: HomeReservationViewModel = hiltViewModel()
) {
    // Requests reservations and last visit on every resume, so the lists are reloaded whenever the
    // screen becomes active again, including on return from a destination opened through Navigate.
    OnResumeEffect { model.onUiEvent(HomeReservationUiEvent.GetReservationsAndLastVisit) }

    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    // The latest effect from the model, kept in composition state so it can be passed down as a
    // plain parameter.
    var uiEffect by remember { mutableStateOf<HomeReservationUiEffect?>(null) }
    // Bumped once per collected effect. If the same effect arrives twice in a row, uiEffect alone
    // would not change, so nothing would recompose and the dialog would not reopen; the changing
    // count forces a fresh HomeReservationEffects below.
    var effectCount by remember { mutableStateOf(0) }
    // Keyed on the model, so collection starts once and restarts only if a different model
    // instance is supplied. It stops when this composable leaves the composition.
    LaunchedEffect(model) {
        model.uiEffect.collect {
            uiEffect = it
            effectCount++
        }
    }

    // Zero content insets are passed, so innerPadding carries only what the scaffold itself adds
    // around the top bar.
    JldScaffold(
        topBar = {
            JldTopAppBarTypeF(title = stringResource(R.string.label_my_visits))
        },
        contentWindowInsets = WindowInsets(0.dp)
    ) { innerPadding ->
        JldLockableProgress(isLoading)

        // key(effectCount) discards the previous HomeReservationEffects instance and its
        // remembered dialog state on each new effect. For example, two cancel confirmations in a
        // row move the count from 1 to 2, so a new instance starts with its dialog cleared and its
        // LaunchedEffect runs again.
        key(effectCount) {
            HomeReservationEffects(
                effect = uiEffect
            )
        }

        // RenderEmpty draws no body, so only the top bar and the progress indicator remain.
        when (val state = uiState) {
            is HomeReservationUiState.RenderData -> {
                HomeReservationContent(
                    data = state,
                    onUiEvent = model::onUiEvent,
                    modifier = Modifier.padding(innerPadding)
                )
            }

            is HomeReservationUiState.RenderEmpty -> {}
        }
    }
}

/**
 * Copies the incoming effect into local state so either dialog can be closed here without asking
 * the model to clear its effect. Both dialogs read the same variable, so at most one of them is
 * open at a time.
 */
@Composable
private fun HomeReservationEffects(
    effect: HomeReservationUiEffect?
) {
    // Holds the latest effect so its dialog can be dismissed locally
    var dialog by remember { mutableStateOf<HomeReservationUiEffect?>(null) }

    // Runs after composition and again whenever the effect changes; a null effect leaves no dialog
    // open.
    LaunchedEffect(effect) {
        dialog = effect
    }

    // Opens only while the held effect is ShowReservationCancelledDialog; dismissing clears the
    // local copy, which closes it.
    ReservationDialogs.SuccessCanceledReservation(
        openDialog = dialog is HomeReservationUiEffect.ShowReservationCancelledDialog,
        onDismiss = { dialog = null }
    )

    // The error is non-null only while the held effect is ShowErrorDialog; the primary click
    // clears the local copy.
    JldGenericErrorDialog(
        error = (dialog as? HomeReservationUiEffect.ShowErrorDialog)?.error,
        onPrimaryClick = { dialog = null }
    )
}

/**
 * Picks a single layout by testing the flags in order, and the first true one wins. If
 * hasReservations and hasLastVisit are both true, only the list is drawn. If no flag is true, the
 * column stays empty.
 */
@Composable
private fun HomeReservationContent(
    data: HomeReservationUiState.RenderData,
    onUiEvent: (HomeReservationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when {
            data.hasReservations -> {
                HomeReservationList(
                    data = data,
                    onUiEvent = onUiEvent
                )
            }

            data.hasLastVisit -> {
                HomeReservationLastVisit(
                    data = data,
                    onUiEvent = onUiEvent
                )
            }

            data.hasNoReservation -> {
                HomeReservationEmpty(
                    onReserveClick = { onUiEvent(HomeReservationUiEvent.ReserveNewVisit) }
                )
            }
        }
    }
}

/**
 * Splits the height into a weighted, scrollable list area and a fixed bottom panel whose content
 * depends on login.
 */
@Composable
private fun HomeReservationList(
    data: HomeReservationUiState.RenderData,
    onUiEvent: (HomeReservationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all height left after the bottom panel, keeping the panel
        // pinned at the bottom while the list scrolls within the remaining space.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(dimen20dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            JldUnderlineTitle(
                text = stringResource(R.string.label_upcoming_visits)
            )

            Spacer(modifier = Modifier.padding(top = dimen20dp))

            LazyColumn(
                contentPadding = PaddingValues(vertical = dimen20dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each row's callbacks capture that row's booking, so every event carries the
                // matching booking id. The isLoggedIn flag is the same for all rows.
                items(
                    items = data.data.visitList
                ) { booking ->
                    HomeReservationListItem(
                        booking = booking,
                        isLoggedIn = data.isLoggedIn,
                        onItemClick = { onUiEvent(HomeReservationUiEvent.Navigate(PragmatistsDestination.ReservationById(booking.id))) },
                        onAddToCalendar = { onUiEvent(HomeReservationUiEvent.AddToCalendar(booking)) },
                        onChangeClick = { onUiEvent(HomeReservationUiEvent.Navigate(PragmatistsDestination.Booking.Edit(booking.id))) },
                        onCancelClick = { onUiEvent(HomeReservationUiEvent.DeleteReservation(booking.id)) },
                        onEditNoteClick = { onUiEvent(HomeReservationUiEvent.Navigate(PragmatistsDestination.Reservation.EditReservationNote(booking.id))) },
                        onBuyVoucherClick = { onUiEvent(HomeReservationUiEvent.Navigate(IntegrationDestination.Home.ShoppingVouchers)) },
                        onGoToAppSettingsClick = { onUiEvent(HomeReservationUiEvent.Navigate(SystemDestination.AppSettings)) }
                    )
                }
            }
        }

        when {
            // Guests get a login prompt in place of the book-new-visit button; the button
            // navigates to the Refresh login destination.
            data.isLoggedIn.not() -> {
                JldBottomContentTypeB {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        JldText(
                            text = stringResource(R.string.label_login_to_manage_your_visits),
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                        )
                        JldPrimaryButton(
                            text = stringResource(R.string.label_user_login),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                onUiEvent(
                                    HomeReservationUiEvent.Navigate(IntegrationDestination.Login.Refresh)
                                )
                            }
                        )
                    }
                }
            }
            else -> {
                // Logged-in users see only the book-new-visit action, which sends the same
                // ReserveNewVisit event as the empty layout.
                JldBottomContentTypeB {
                    JldPrimaryButton(
                        text = stringResource(R.string.label_book_new_visit),
                        iconRes = R.drawable.icon_20_appointment_new,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onUiEvent(HomeReservationUiEvent.ReserveNewVisit) }
                    )
                }
            }
        }
    }
}

/**
 * One booking card. Tapping the card opens the reservation details, and the buttons below cover
 * changing, cancelling, adding to the calendar, editing the note and buying a voucher. Cancelling
 * and adding to the calendar first open a dialog held in this card's own state, so the matching
 * callbacks are called by the dialogs rather than directly by the buttons.
 */
@Composable
internal fun HomeReservationListItem(
    booking: SummaryBooking,
    isLoggedIn: Boolean,
    onItemClick: () -> Unit,
    onChangeClick: () -> Unit,
    onCancelClick: () -> Unit,
    onEditNoteClick: () -> Unit,
    onAddToCalendar: () -> Unit,
    onBuyVoucherClick: () -> Unit,
    onGoToAppSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .roundedGrayBorder5dp()
            .clickable(onClick = onItemClick),
        colors = CardDefaults.cardColors(
            containerColor = JldTheme.colors.container
        ),
        elevation = CardDefaults.elevatedCardElevation(0.dp)
    ) {
        // Remembered per card, so opening the cancel dialog on one booking does not affect the
        // others.
        var showCancelDialog by remember { mutableStateOf(false) }

        // onCancelClick is reached only through this dialog's confirm action, never straight from
        // the cancel button.
        ReservationDialogs.CancelReservationDialog(
            openDialog = showCancelDialog,
            onCancelReservation = onCancelClick,
            onDismiss = { showCancelDialog = false }
        )

        // Separate flag so the calendar dialog and the cancel dialog open independently.
        var showCalendarDialog by remember { mutableStateOf(false) }

        // The permission-handling dialog decides whether to call onAddToCalendar or send the user
        // to the app settings through onGoToAppSettingsClick.
        ReservationDialogs.AddToCalendarWithPermissionHandling(
            openDialog = showCalendarDialog,
            onAddToCalendar = onAddToCalendar,
            onGoToAppSettings = onGoToAppSettingsClick,
            onDismiss = { showCalendarDialog = false }
        )

        Column(
            modifier = modifier.padding(padding20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            JldText(
                text = booking.contractMainService,
                color = JldTheme.colors.textTan,
                style = JldTheme.typography.headerBold.copy(fontSize = 18.sp)
            )

            Spacer(Modifier.padding(top = dimen8dp))

            JldText(
                text = booking.contractSalonName,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textBold.copy(fontSize = 18.sp)
            )

            Spacer(Modifier.padding(top = dimen8dp))

            // Street and city joined with a comma, for example street "Long" and city "Kraków"
            // give "Long, Kraków".
            JldText(
                text = "${booking.contractStreetName}, ${booking.contractCityName}",
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )

            Spacer(Modifier.padding(top = dimen8dp))

            // Date and time share one row, each preceded by its icon and separated by a wider 12
            // dp gap.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = "",
                    tint = JldTheme.colors.iconBlack
                )

                Spacer(modifier = Modifier.padding(start = dimen8dp))

                JldText(
                    text = booking.dateString,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                )

                Spacer(modifier = Modifier.padding(start = dimen12dp))

                Icon(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = "",
                    tint = JldTheme.colors.iconBlack
                )

                Spacer(modifier = Modifier.padding(start = dimen8dp))

                JldText(
                    text = booking.timeReservation,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
                )
            }

            Spacer(Modifier.padding(top = dimen8dp))

            // The employee row appears only when the hairdresser name is non-null; a blank string
            // is still passed through.
            booking.contractHairDresserName?.let {
                JldEmployeeComponent(employeeName = it)
            }

            Spacer(Modifier.padding(top = dimen20dp))

            // Changing a reservation is offered only to logged-in users, while cancelling below is
            // always available.
            if (isLoggedIn) {
                JldSecondaryButton(
                    text = stringResource(R.string.label_change_reservation),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimen4dp),
                    onClick = onChangeClick
                )
            }

            // Only raises the local flag; the actual cancel event is sent from the confirmation
            // dialog.
            JldSecondaryButton(
                text = stringResource(R.string.label_cancel_visit),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimen4dp),
                onClick = { showCancelDialog = true })

            // Hidden once the booking already has a calendar event, so the same visit is not
            // offered for adding twice.
            if (booking.hasCalendarEvent.not()) {
                JldSecondaryButton(
                    text = stringResource(R.string.label_add_to_calendar),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimen4dp),
                    onClick = { showCalendarDialog = true }
                )
            }

            // Same callback in both cases; only the label switches between viewing an existing
            // request and writing a new one.
            JldSecondaryButton(
                text = stringResource(
                    id = when {
                        // hasNote selects the "see request" label; otherwise the "write request"
                        // label is used.
                        booking.hasNote -> R.string.label_see_request
                        else -> R.string.label_write_request
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimen4dp),
                onClick = onEditNoteClick
            )

            // The voucher button is shown on every card, whatever the login state or booking
            // flags.
            JldPrimaryButton(
                text = stringResource(R.string.label_buy_3_services_voucher_save_money),
                onClick = onBuyVoucherClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimen4dp)
            )
        }
    }
}

/**
 * Shown when there are no upcoming bookings but a previous visit exists. The weighted inner column
 * pushes the book-new-visit button to the bottom.
 */
@Composable
private fun HomeReservationLastVisit(
    data: HomeReservationUiState.RenderData,
    onUiEvent: (HomeReservationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimen20dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            JldUnderlineTitle(
                text = stringResource(R.string.label_last_visit)
            )

            Spacer(modifier = Modifier.padding(top = dimen40dp))

            // Book again sends VisitAgain with the lastVisit object taken from the current state,
            // so the event uses the visit displayed on the card.
            HomeReservationLastVisitButton(
                visit = data.data.lastVisit,
                onVisitAgainClick = { onUiEvent(HomeReservationUiEvent.VisitAgain(data.data.lastVisit)) }
            )
        }

        // Same ReserveNewVisit event as in the list and empty layouts.
        JldPrimaryButton(
            text = stringResource(R.string.label_book_new_visit),
            iconRes = R.drawable.icon_20_appointment_new,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimen20dp),
            onClick = { onUiEvent(HomeReservationUiEvent.ReserveNewVisit) }
        )
    }
}

/**
 * Centred prompt used when hasNoReservation is set and the earlier flags are false; its only
 * action is onReserveClick.
 */
@Composable
private fun HomeReservationEmpty(
    onReserveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_72_reservations_default),
            contentDescription = "",
            modifier = Modifier.size(dimen72dp)
        )

        // Large top padding leaves space between the 72 dp icon and the message.
        JldText(
            text = stringResource(R.string.label_no_scheduled_visits_book_now),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = dimen40dp, top = dimen72dp, end = dimen40dp)
        )

        JldPrimaryButton(
            text = stringResource(R.string.label_book_visit),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimen40dp, vertical = dimen40dp),
            onClick = onReserveClick
        )
    }
}

/**
 * Card for the previous visit. Unlike a booking card, the card itself is not clickable; only the
 * book-again button reacts.
 */
@Composable
private fun HomeReservationLastVisitButton(
    visit: LastVisit,
    onVisitAgainClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .roundedGrayBorder5dp(),
        colors = CardDefaults.cardColors(
            containerColor = JldTheme.colors.container
        ),
        elevation = CardDefaults.elevatedCardElevation(0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Service and salon may be null, so each text goes through emptyOnNullOrBlank before
            // display.
            JldText(
                text = visit.service?.name.emptyOnNullOrBlank,
                color = JldTheme.colors.textTan,
                style = JldTheme.typography.headerBold.copy(fontSize = 18.sp)
            )

            JldText(
                text = visit.salon?.name.emptyOnNullOrBlank,
                modifier = Modifier.padding(top = 14.dp),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textBold.copy(fontSize = 18.sp)
            )

            // Uses the salon's combined city and street value instead of joining fields as the
            // booking card does.
            JldText(
                text = visit.salon?.cityWithStreetAddress.emptyOnNullOrBlank,
                modifier = Modifier.padding(top = 14.dp),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )

            // The only action on this card; it forwards to onVisitAgainClick supplied by
            // HomeReservationLastVisit.
            JldPrimaryButton(
                text = stringResource(R.string.label_book_again),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                onClick = onVisitAgainClick
            )
        }
    }
}
