/*
 * Renders the final booking step from the reservation result in the render data. While that result
 * is null it shows nothing, on failure it shows a blocking error dialog, and on success it shows a
 * summary with follow-up actions. The success screen vibrates once per result, lists salon, date,
 * service time and hairdresser, and offers buying a voucher, adding the visit to the calendar, or
 * finishing. Alongside it, a launcher may send a user who was not logged in at booking time to an
 * additional user step. Navigation goes through the passed Navigator, calendar insertion goes back
 * through the onAddToCalendar callback, and the error dialog either returns to slot choice or
 * finishes the activity.
 */
package pl.melrinex.reservation.booking.step5confirmation

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.ext.maybeNavigateToUserAdditional
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.core.ext.maybeVibrate
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation.booking.BookingUiState
import pl.melrinex.reservation.common.ReservationDialogs
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase
import pl.melrinex.user_data.store.UserStore

@Composable
internal fun ConfirmationScreen(
    renderData: BookingUiState.RenderData,
    userStore: UserStore,
    navigator: Navigator,
    onAddToCalendar: (SummaryBooking) -> Unit,
    onBackToReservationSlots: () -> Unit,
) {
    JldScaffold(
        topBar = {},
    ) {
        // Binding the result with val lets the smart cast reach each branch, so every screen gets
        // the exact Success or Error type it needs.
        when (val reservationResult = renderData.reservationResult) {
            is CreateBookingUseCase.Result.Error -> ConfirmationErrorScreen(
                reservationError = reservationResult,
                onBackToReservationSlots = onBackToReservationSlots,
            )

            is CreateBookingUseCase.Result.Success -> {
                // Only the success screen receives the scaffold's content padding; the error
                // branch is a dialog and does not use it.
                ConfirmationSuccessScreen(
                    reservationSuccess = reservationResult,
                    navigator = navigator,
                    onAddToCalendar = onAddToCalendar,
                    modifier = Modifier.padding(it),
                )

                // Composed next to the success screen, so its navigation effect starts as soon as
                // a Success result first appears.
                ConfirmationSuccessAdditionalLauncher(
                    renderData = renderData,
                    userStore = userStore,
                    navigator = navigator,
                )
            }

            // While no result exists yet, the scaffold stays empty and has no top bar.
            null -> Unit
        }
    }
}

/**
 * The outer column fills the screen. The inner detail column takes weight 1f and scrolls, while
 * the action column below keeps its natural height at the bottom.
 */
@Composable
private fun ConfirmationSuccessScreen(
    reservationSuccess: CreateBookingUseCase.Result.Success,
    navigator: Navigator,
    onAddToCalendar: (SummaryBooking) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .fillMaxSize()
        .padding(20.dp),
) {
    val context = LocalContext.current
    // Keyed on the result object, so the vibration runs when the screen first shows and again only
    // if a different Success instance arrives, not on every recomposition.
    LaunchedEffect(reservationSuccess) {
        context.maybeVibrate()
    }

    val summaryBooking = reservationSuccess.summaryBooking

    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_72_alert_success_green),
            contentDescription = "",
            modifier = Modifier.padding(top = 20.dp),
        )
        JldText(
            text = stringResource(id = R.string.label_visit_scheduled),
            modifier = Modifier.padding(top = 36.dp),
            style = JldTheme.typography.headerBold.copy(fontSize = 20.sp),
            color = JldTheme.colors.textBlack,
        )
        JldText(
            text = stringResource(id = R.string.label_thank_you_enjoy_visit),
            modifier = Modifier.padding(top = 20.dp),
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textGrayWarmGray,
        )

        BookingConfirmationDetailsEntry(
            label = stringResource(id = R.string.label_salon),
            value = summaryBooking.contractSalonName,
            modifier = Modifier.padding(top = 20.dp),
        )

        BookingConfirmationDetailsEntry(
            label = stringResource(id = R.string.label_visit_date),
            value = summaryBooking.contractVisitDate,
            modifier = Modifier.padding(top = 20.dp),
        )

        // Joins the visit time, formatted as hours and minutes, with the main service name. For
        // example, a 14:30 visit for a cut reads "14:30 - cut". Because this value is a built
        // string and never null, this row always shows, unlike the other entries.
        BookingConfirmationDetailsEntry(
            label = stringResource(id = R.string.label_service),
            value = "${summaryBooking.dateAndTimeOfVisit.toString("HH:mm")} - ${summaryBooking.contractMainService}",
            modifier = Modifier.padding(top = 20.dp),
        )

        BookingConfirmationDetailsEntry(
            label = stringResource(id = R.string.label_hairdresser),
            value = summaryBooking.contractHairDresserName,
            modifier = Modifier.padding(top = 20.dp),
        )
    }

    // Sits outside the scrolling area, so the recommendation text and all buttons stay visible
    // however long the details are.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        JldText(
            text = stringResource(id = R.string.label_recommend_buy_3_services_pass_discount_app),
            modifier = Modifier.padding(top = 12.dp),
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textGrayWarmGray,
            textAlign = TextAlign.Center,
        )

        // finishCurrent = true removes this screen from the back stack, so going back from
        // vouchers does not return to a finished booking.
        JldPrimaryButton(
            text = stringResource(id = R.string.label_buy_voucher),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            onClick = {
                navigator.navigateTo(
                    navDestination = IntegrationDestination.Home.ShoppingVouchers,
                    finishCurrent = true,
                )
            },
        )

        // The calendar dialog is always composed and appears only while this flag is true. The
        // add-to-calendar button sets the flag and the dialog's onDismiss clears it.
        val openCalendarDialog = remember { mutableStateOf(false) }
        ReservationDialogs.AddToCalendarWithPermissionHandling(
            openDialog = openCalendarDialog.value,
            onAddToCalendar = { onAddToCalendar.invoke(summaryBooking) },
            onGoToAppSettings = { navigator.navigateTo(SystemDestination.AppSettings) },
            onDismiss = { openCalendarDialog.value = false },
        )

        // The calendar button is left out when the summary already reports a calendar event, so
        // the same visit is not offered twice.
        if (!summaryBooking.hasCalendarEvent) {
            JldSecondaryButton(
                text = stringResource(id = R.string.label_add_to_calendar),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                onClick = { openCalendarDialog.value = true },
            )
        }

        // Finishes the flow the same way as the voucher button, but lands on the home start
        // destination.
        JldSecondaryButton(
            text = stringResource(id = R.string.label_done),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            onClick = {
                navigator.navigateTo(
                    navDestination = IntegrationDestination.Home.Start,
                    finishCurrent = true,
                )
            },
        )
    }
}

/**
 * Acts only for bookings made while the user was not logged in. LaunchedEffect(Unit) runs once
 * while this composable stays in composition, so recomposition does not repeat the navigation
 * attempt.
 */
@Composable
private fun ConfirmationSuccessAdditionalLauncher(
    renderData: BookingUiState.RenderData,
    userStore: UserStore,
    navigator: Navigator,
) {
    if (!renderData.userLoggedWhileBooking) {
        LaunchedEffect(Unit) {
            navigator.maybeNavigateToUserAdditional(userStore)
        }
    }
}

@Composable
private fun ConfirmationErrorScreen(
    reservationError: CreateBookingUseCase.Result.Error,
    onBackToReservationSlots: () -> Unit,
) {
    // LocalActivity can be null, hence the safe call when the dialog finishes the activity.
    val activity = LocalActivity.current

    // openDialog is always true, so the dialog stays up until its button moves the user away.
    JldDialogTypeA(
        openDialog = true,
        title = stringResource(R.string.label_error_occurred),
        content = {
            JldText(
                text = stringResource(reservationError.errorResString),
                modifier = Modifier.fillMaxWidth(),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                textAlign = TextAlign.Center,
            )
        },
        primaryText = stringResource(
            if (reservationError.hasNoSlots) R.string.label_back
            else R.string.label_ok,
        ),
        onPrimaryClick = {
            if (reservationError.hasNoSlots) {
                // When there are no slots, the button is labelled back and returns the user to
                // slot selection so they can choose another time. Every other error gets an OK
                // button that closes the whole activity instead.
                onBackToReservationSlots()
            } else {
                activity?.finish()
            }
        },
    )
}

/**
 * Shows one label and value pair with a divider beneath it. A null value renders nothing at all,
 * including the divider and the caller's top padding, so a missing field leaves no gap in the
 * list.
 */
@Composable
private fun BookingConfirmationDetailsEntry(
    label: String,
    value: String?,
    modifier: Modifier = Modifier,
) {
    // The null check also smart-casts value to String for the second text below.
    if (value != null) {
        Column(modifier = modifier) {
            JldText(
                text = label,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
            JldText(
                text = value,
                style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                color = JldTheme.colors.textBlack,
            )
            // The divider is inside the same column, so each entry carries its own separator and
            // the last entry also ends with one.
            JldDivider(modifier = Modifier.padding(top = 12.dp))
        }
    }
}
