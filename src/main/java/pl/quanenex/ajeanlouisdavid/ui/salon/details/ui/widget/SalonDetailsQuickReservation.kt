/*
 * Shows a quick-reservation block for a salon: the suggested service's name, a label for today's
 * free slots, and a horizontal row of time-slot buttons. It reads the view model's suggested
 * reservation as Compose state and draws nothing unless that state is loaded data that has
 * reservation slots. Tapping a slot turns its time text into today's date at that hour and minute,
 * then opens the user form activity with the slot's salon, that salon's city and the suggested
 * service.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.joda.time.DateTime
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.theme.brownishGrey
import pl.melrinex.design.redesign.theme.robotoNormalBlack16
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationResult
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.UserFormActivity
import pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsViewModel

@Composable
fun SalonDetailsQuickReservation(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    // The initial value is null until the first emission, so the first composition takes the early
    // return below.
    val reservationState = salonDetailsViewModel.suggestedReservation.collectAsState(null)
    val reservationResultData = reservationState.value as? DataState.Data<GetSuggestedReservationResult>
    // Comparing with true lets a null state, any other DataState subtype and a false flag all end
    // here with nothing drawn.
    if (reservationResultData?.data?.hasReservationSlots != true) {
        return
    }

    // Past the check, both the cast result and its data are non-null.
    val data = reservationResultData.data
    val reservationSlot = data.reservationSlot

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(data.service.name, style = robotoNormalBlack16)
        Text(
            stringResource(id = R.string.label_reservation_free_slots_for_today),
            style = robotoNormalBlack16.copy(color = brownishGrey, fontSize = 13.sp)
        )

        // Read here in composable scope, because the onClick lambda below is not composable and
        // cannot read composition locals.
        val context = LocalContext.current
        LazyRow(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val slots = data.reservationSlot.slot
            // One button per slot, in list order. For "09:30" the split gives "09" and "30", so
            // the form gets today at 09:30, with seconds and milliseconds kept from now. The
            // Service passed on carries only the id and name, with 0, 0 and an empty string in its
            // other fields.
            items(slots) { slot ->
                JldSecondaryButton(
                    text = slot,
                    onClick = {
                        // slot is formatted as "HH:mm"
                        val timeParts = slot.split(":")
                        val hours = timeParts.first()
                        val minutes = timeParts.last()
                        context.startActivity(
                            UserFormActivity.intent(
                                context = context,
                                salon = reservationSlot.salon,
                                city = reservationSlot.salon.location.city,
                                service = Service(data.service.id, data.service.name, 0, 0, ""),
                                date = DateTime.now()
                                    .withHourOfDay(hours.toInt())
                                    .withMinuteOfHour(minutes.toInt())
                            )
                        )
                    }
                )
            }
        }

    }
}
