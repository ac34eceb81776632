/*
 * Shows the confirmation screen for a booked visit. It has a scrollable summary built from the
 * view model's contract and a fixed block of actions: buy a voucher, add the visit to the device
 * calendar, or finish. Adding to the calendar first asks the user in a dialog. If both calendar
 * permissions are already held, it writes the event at once. Otherwise it requests them through a
 * launcher whose callback stores the result and then tries the same write. Both paths call
 * maybeAddToCalendar and show an error dialog if it throws.
 */
package pl.melrinex.reservation.booking.confirmation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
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
import androidx.core.content.ContextCompat
import pl.melrinex.base.contract.BookingConfirmationContract
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.theme.black5
import pl.melrinex.design.redesign.theme.playFairBoldBlack20
import pl.melrinex.design.redesign.theme.robotoMediumBlack18
import pl.melrinex.design.redesign.theme.robotoNormalSemiBlack16
import pl.melrinex.reservation.R
import pl.melrinex.reservation.booking.confirmation.dialog.BookingConfirmationDialog
import pl.melrinex.reservation_data.booking.visits.util.CalendarUtil

@Composable
fun BookingConfirmationScreen(
    bookingConfirmationViewModel: BookingConfirmationViewModel,
    navigator: Navigator,
    appStateStore: AppStateStore,
    modifier: Modifier = Modifier
) {
    // The outer column splits the screen height between the scrollable summary above and the
    // action block below, with 20dp padding on every side.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The contract is read from the view model on each composition, and the same instance
        // feeds every detail row and both calendar write paths.
        val contract = bookingConfirmationViewModel.contract
        // weight(1f) gives this column all the height the action column leaves over.
        // verticalScroll lets a long summary scroll without pushing the buttons off screen.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_72_alert_success_green),
                contentDescription = "",
                modifier = Modifier.padding(top = 20.dp)
            )
            Text(
                text = stringResource(id = R.string.label_visit_scheduled),
                modifier = Modifier.padding(top = 36.dp),
                style = playFairBoldBlack20
            )
            Text(
                text = stringResource(id = R.string.label_thank_you),
                modifier = Modifier.padding(top = 20.dp),
                style = robotoNormalSemiBlack16
            )
            // A row whose contract value is null is not drawn at all, so the summary can show
            // anywhere from zero to four detail rows.
            BookingConfirmationDetailsEntry(
                label = stringResource(id = R.string.salon),
                value = contract.contractSalonName,
                modifier = Modifier.padding(top = 20.dp)
            )
            BookingConfirmationDetailsEntry(
                label = stringResource(id = R.string.visit_date),
                value = contract.contractVisitDate,
                modifier = Modifier.padding(top = 20.dp)
            )
            BookingConfirmationDetailsEntry(
                label = stringResource(id = R.string.main_service),
                value = contract.contractMainService,
                modifier = Modifier.padding(top = 20.dp)
            )
            BookingConfirmationDetailsEntry(
                label = stringResource(id = R.string.label_hairdresser_name_title),
                value = contract.contractHairDresserName,
                modifier = Modifier.padding(top = 20.dp)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.label_buy_voucher_recomendation),
                modifier = Modifier.padding(top = 12.dp),
                style = robotoNormalSemiBlack16,
                textAlign = TextAlign.Center
            )
            // Leaves this screen for the shopping vouchers destination of the home flow.
            JldPrimaryButton(
                text = stringResource(id = R.string.buy_voucher),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                onClick = {
                    navigator.navigateTo(IntegrationDestination.Home.ShoppingVouchers, true)
                }
            )
            // The context is taken from composition so that the permission check, the calendar
            // write and the dialogs all use the same host.
            val context: Context = LocalContext.current

            // Both permissions must be granted before the calendar is written without asking.
            val permissions = arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )

            // The check runs only on the first composition because of remember. A permission
            // change made outside the launcher while the screen is shown is not picked up. all()
            // makes the flag true only when every entry in the array is granted.
            val hasPermission = remember {
                mutableStateOf(
                    permissions.all {
                        ContextCompat.checkSelfPermission(
                            context,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                )
            }

            // The callback receives a map from permission name to result. all() on its values is
            // true only if each requested permission was granted, and it is also true for an empty
            // map.
            val launcher: ActivityResultLauncher<Array<String>> =
                rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsResults ->
                    hasPermission.value =
                        permissionsResults.values.all { isGranted -> isGranted }
                    // The write is tried whatever the grant result was. Any exception it throws
                    // becomes the unable-to-add dialog instead of reaching the caller.
                    try {
                        maybeAddToCalendar(context, appStateStore, contract)
                    } catch (e: Exception) {
                        BookingConfirmationDialog.createUnableToAddToCalendar(context)
                            .show()
                    }
                }

            LaunchedEffect(key1 = true) {
            }

            // The button only opens a confirmation dialog. Nothing touches the calendar until its
            // positive callback runs.
            JldSecondaryButton(
                text = stringResource(id = R.string.add_to_calendar),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                onClick = {
                    BookingConfirmationDialog.createAddToCalendar(
                        context,
                        positiveCallback = {
                            if (hasPermission.value) {
                                // Permissions were already granted, so the event is written
                                // straight away. Failures show the same error dialog as the
                                // launcher path.
                                try {
                                    maybeAddToCalendar(
                                        context,
                                        appStateStore,
                                        contract
                                    )
                                } catch (e: Exception) {
                                    BookingConfirmationDialog.createUnableToAddToCalendar(
                                        context
                                    )
                                        .show()
                                }
                            } else {
                                // The request lists the permissions in a different order from the
                                // check array. The result map is keyed by name, so order does not
                                // affect the callback.
                                launcher.launch(
                                    arrayOf(
                                        Manifest.permission.READ_CALENDAR,
                                        Manifest.permission.WRITE_CALENDAR
                                    )
                                )
                            }
                        }
                    )
                        .show()
                })
            // Finishing sends the user to the home start destination.
            JldSecondaryButton(
                text = stringResource(id = R.string.button_done),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                onClick = {
                    navigator.navigateTo(IntegrationDestination.Home.Start, true)
                }
            )
        }
    }
}

/**
 * Draws one summary row: the label above the value, then a divider 12dp below.
 */
@Composable
private fun BookingConfirmationDetailsEntry(
    label: String,
    value: String?,
    modifier: Modifier = Modifier
) {
    // A null value returns before any layout is emitted, so the caller's modifier, including its
    // top padding, takes no space either.
    if (value == null) {
        return
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            style = robotoNormalSemiBlack16
        )
        Text(
            text = value, style = robotoMediumBlack18
        )
        Divider(
            modifier = Modifier.padding(top = 12.dp),
            color = black5
        )
    }
}

/**
 * Only an added event gets a reminder. The event carries contractId as its unique id, which is how
 * the booking is matched to it later.
 */
private fun maybeAddToCalendar(
    context: Context,
    appStateStore: AppStateStore,
    contract: BookingConfirmationContract
) {
    // The event title is a fixed salon prefix followed by the main service. The location is the
    // city and street joined by a single space, and the start time is the contract's epoch millis.
    // If the returned id equals NON_EXISTING_EVENT_ID, takeIf yields null and the reminder call is
    // skipped. For example, a returned id of 42 leads to setReminderForEventId(context, 42).
    CalendarUtil.addEventToCalendar(
        context = context,
        uniqueId = contract.contractId,
        title = "Example Salon - ${contract.contractMainService}",
        location = "${contract.contractCityName} ${contract.contractStreetName}",
        dtStart = contract.contractDateStartMillis,
    ).takeIf { it != CalendarUtil.NON_EXISTING_EVENT_ID }?.also { eventId ->
        CalendarUtil.setReminderForEventId(context, eventId)
    }
}
