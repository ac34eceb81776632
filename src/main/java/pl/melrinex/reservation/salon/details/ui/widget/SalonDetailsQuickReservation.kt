/*
 * Renders the quick reservation area of a salon's details screen from the view model's suggested
 * reservation state. When that state holds data with reservation slots, it shows today's suggested
 * slot. In every other case it shows a single button that opens a new booking. In the slot view, a
 * hairdresser picked in the slot item is kept in remembered local state and is passed, with the
 * service id, salon and time, to the quick booking destination.
 */
package pl.melrinex.reservation.salon.details.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation.common.ui.ReservationSlotListItem
import pl.melrinex.reservation.salon.details.ui.SalonDetailsViewModel
import pl.melrinex.reservation_data.booking.reservation.domain.ReservationDayPart
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationResult

@Composable
internal fun SalonDetailsQuickReservation(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    // Reading value from this State makes the composable recompose whenever the view model
    // publishes a new suggested reservation state.
    val suggestedReservation = salonDetailsViewModel.suggestedReservation.collectAsState()

    when {
        // Only the Data variant is inspected; any other DataState variant falls to the outer else
        // and shows the plain booking button.
        suggestedReservation.value is DataState.Data -> {
            // The explicit cast is needed because value is read through the State getter, which
            // Kotlin cannot smart cast.
            val result = (suggestedReservation.value as DataState.Data).data
            when {
                result.hasReservationSlots -> {
                    SalonDetailsQuickReservationSlots(result, navigator, modifier)
                }

                else -> {
                    // Data without reservation slots gets the same button as the non-data case;
                    // remember(navigator) keeps one onClick lambda until the navigator changes.
                    JldPrimaryButton(
                        text = stringResource(id = R.string.label_book_visit),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp, top = 16.dp, end = 40.dp),
                        onClick = remember(navigator) {
                            {
                                navigator.navigateTo(PragmatistsDestination.Booking.New)
                            }
                        },
                    )
                }
            }
        }

        else -> {
            // Fallback for any state other than Data, so the section always offers a way to book.
            JldPrimaryButton(
                text = stringResource(id = R.string.label_book_visit),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, top = 16.dp, end = 40.dp),
                onClick = remember(navigator) {
                    {
                        navigator.navigateTo(PragmatistsDestination.Booking.New)
                    }
                },
            )
        }
    }
}

/**
 * Lays out a title, the suggested service name, the suggested slot and a button for booking
 * another day, in a left-aligned column.
 */
@Composable
internal fun SalonDetailsQuickReservationSlots(
    data: GetSuggestedReservationResult,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Hairdresser picked in the slot item, passed on to the quick booking
    val state = remember { mutableStateOf<ReservationSlotHairdresser?>(null) }
    JldText(
        text = stringResource(id = R.string.label_quick_reservation_for_today),
        modifier = Modifier.padding(horizontal = 20.dp),
        color = JldTheme.colors.textBlack,
        style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
    )
    JldText(
        text = data.service.name,
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
        color = JldTheme.colors.textGrayWarmGray,
        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
    )
    // The lambda is rebuilt only when the navigator or data changes, but it reads state.value when
    // it is invoked, so the latest picked hairdresser is sent. For example, picking a hairdresser
    // and then a time passes that hairdresser's id, while picking no hairdresser passes null.
    ReservationSlotListItem(
        reservationSlot = data.reservationSlot,
        hairdresserId = state.value?.id,
        reservationDayPart = ReservationDayPart.ALL,
        salonBasic = data.reservationSlot.salon,
        onSalonAndTimePick = remember(navigator, data) {
            { salon, time ->
                navigator.navigateTo(
                    PragmatistsDestination.Booking.Quick(
                        serviceId = data.service.id,
                        salonSimple = salon,
                        time = time,
                        hairdresserId = state.value?.id,
                    ),
                )
            }
        },
        onHairdresserSelected = remember {
            {
                // Writing the state recomposes the column, so the slot item receives the new
                // hairdresserId. Because the remember has no keys, the choice survives new data
                // while this composable stays in composition.
                state.value = it
            }
        },
        showSalonName = false,
    )
    // Opens the general new booking flow, where a day other than today's suggestion can be chosen.
    JldPrimaryButton(
        text = stringResource(id = R.string.label_reservation_other_day),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, top = 16.dp, end = 40.dp),
        onClick = remember(navigator) {
            {
                navigator.navigateTo(PragmatistsDestination.Booking.New)
            }
        },
    )
}
