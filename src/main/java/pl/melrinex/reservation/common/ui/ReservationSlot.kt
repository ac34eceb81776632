/*
 * Renders one salon's booking row in Compose. The row holds a header, an optional starting price,
 * a horizontal hairdresser picker that opens with an "any worker" choice, and the hour chips for
 * the chosen hairdresser or for the whole salon, filtered by the requested day part. The picked
 * hairdresser lives in remembered local state and is also reported upward through
 * onHairdresserSelected, while hour taps go to onSalonAndTimePick. HairdresserBoxListItem draws
 * the shared circular avatar with its selection ring and check badge, which the two hairdresser
 * items fill with initials or a group icon.
 */
package pl.melrinex.reservation.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation_data.R
import pl.melrinex.reservation_data.booking.reservation.domain.ReservationDayPart
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.Salon

/**
 * Default for the hour parameter and the time reported when an hour is tapped in a salon other
 * than the selected one; no chip is highlighted by it unless a slot string is literally equal to
 * it.
 */
internal const val DEFAULT_HOUR = "00:00"

/**
 * hairdresserId only seeds the initial hairdresser choice, salonBasic decides whether this row is
 * the selected salon, and hour is the picked time, which is highlighted only in that salon.
 */
@Composable
fun ReservationSlotListItem(
    reservationSlot: ReservationSlot,
    reservationDayPart: ReservationDayPart,
    hairdresserId: String?,
    salonBasic: SalonBasic?,
    onSalonAndTimePick: (Salon, String) -> Unit,
    onHairdresserSelected: (ReservationSlotHairdresser?) -> Unit,
    modifier: Modifier = Modifier,
    hour: String = DEFAULT_HOUR,
    showSalonName: Boolean = true,
    isFavorite: Boolean = false,
    isSuggested: Boolean = false
) {
    // Sections are stacked with 16 dp between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Optional caption shown above the salon header for suggested salons.
        if (isSuggested) {
            JldText(
                text = stringResource(R.string.label_suggested_salon),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When shown, the heart icon comes before the salon name in the same row.
            if (isFavorite) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.icon_26_heart_selected),
                    contentDescription = null,
                    tint = JldTheme.colors.iconTan,
                )
            }
            if (showSalonName) {
                JldText(
                    text = reservationSlot.salon.name,
                    color = JldTheme.colors.textTan,
                    style = JldTheme.typography.textMedium.copy(fontSize = 18.sp)
                )
            }
        }
        // The price line appears only when servicePrice is non-null, and the value is formatted
        // into the string resource.
        reservationSlot.servicePrice?.let {
            JldText(
                text = stringResource(R.string.label_salon_price_starting_at, it),
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }
        // A null salonBasic makes this false, so every hour tap then reports DEFAULT_HOUR.
        val isSelectedSalon = reservationSlot.salon.id == salonBasic?.id
        val availableHairdressers = reservationSlot.availableHairdressers
        // Keyed on the hairdresser list, so new slot data resets the choice to the hairdresser
        // whose id equals hairdresserId, or to null ("any") when none matches or hairdresserId is
        // null; a changed hairdresserId alone does not reset it while the list stays equal.
        val selectedHairdresser: MutableState<ReservationSlotHairdresser?> = remember(
            availableHairdressers
        ) {
            mutableStateOf(reservationSlot.availableHairdressers.firstOrNull { it.id == hairdresserId })
        }

        LazyRow(
            modifier = Modifier.heightIn(min = 96.dp),
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The "any" item is selected while the state is null; tapping it clears the local
            // state first and then reports null to the caller.
            item {
                AnyHairdresserListItem(
                    isSelected = selectedHairdresser.value == null,
                    onClick = {
                        selectedHairdresser.value = null
                        onHairdresserSelected(null)
                    }
                )
            }
            // A 1 by 40 dp vertical bar separates the "any" choice from the named hairdressers.
            item {
                Box(
                    modifier = Modifier
                        .size(width = 1.dp, height = 40.dp)
                        .background(JldTheme.colors.backgroundGrayWhiteThree)
                )
            }
            // Highlighting compares items with ==, so the equality of ReservationSlotHairdresser
            // decides which avatar shows as selected.
            items(reservationSlot.availableHairdressers) { item ->
                HairdresserListItem(
                    hairdresser = item,
                    onClick = {
                        selectedHairdresser.value = item
                        onHairdresserSelected(item)
                    },
                    isSelected = selectedHairdresser.value == item
                )
            }
        }
        val currentHairdresser = selectedHairdresser.value
        // A chosen hairdresser shows only that hairdresser's slots, and "any" shows the salon-wide
        // list; for example, slots ["09:00", "15:00"] show only "09:00" if isValidHour rejects
        // "15:00" for this day part.
        val slotsToDisplay = currentHairdresser?.slots ?: reservationSlot.slot
        val validSlotsToDisplay = slotsToDisplay.filter {
            reservationDayPart.isValidHour(it)
        }

        // Reached both when the source list is empty and when every hour was filtered out by the
        // day part.
        if (validSlotsToDisplay.isEmpty()) {
            // A message about the selected hairdresser takes precedence over the salon-wide one
            val label: Int? = when (currentHairdresser?.slotStatus) {
                ReservationSlot.SlotStatus.NO_SLOTS_AVAILABLE -> R.string.label_unable_to_book_hairstylist_visit
                ReservationSlot.SlotStatus.NO_CUSTOMER_RESERVATIONS_ACCEPTED -> R.string.label_contact_salon_to_book_hairstylist
                ReservationSlot.SlotStatus.SERVICE_NOT_AVAILABLE -> R.string.label_service_not_offered_by_selected_salon
                // An AVAILABLE status or no chosen hairdresser gives null here, so the elvis falls
                // through to the salon-wide status.
                ReservationSlot.SlotStatus.AVAILABLE,
                null -> null
            } ?: when (reservationSlot.slotStatus) {
                ReservationSlot.SlotStatus.NO_SLOTS_AVAILABLE -> R.string.label_booking_unavailable_with_day
                ReservationSlot.SlotStatus.NO_CUSTOMER_RESERVATIONS_ACCEPTED -> R.string.label_booking_unavailable_but_no_reservation_needed
                ReservationSlot.SlotStatus.SERVICE_NOT_AVAILABLE -> R.string.label_service_not_offered_by_selected_salon
                // If the salon is AVAILABLE too, no message is drawn and the row shows nothing
                // between the picker and the divider.
                ReservationSlot.SlotStatus.AVAILABLE -> null
            }

            label?.let {
                JldText(
                    text = stringResource(it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = JldTheme.colors.textGrayWarmGray,
                    textAlign = TextAlign.Center,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                )
            }
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // In the selected salon a tap reports the tapped hour; elsewhere it reports only
                // the salon with DEFAULT_HOUR, and a chip is highlighted only when both the salon
                // is selected and the chip equals hour.
                items(validSlotsToDisplay) { item ->
                    SlotHourListItem(
                        onClick = {
                            if (isSelectedSalon)
                                onSalonAndTimePick(reservationSlot.salon, item)
                            else onSalonAndTimePick(reservationSlot.salon, DEFAULT_HOUR)
                        },
                        hour = item,
                        isSelected = isSelectedSalon && item == hour
                    )
                }
            }
        }

        // Closing divider that separates this salon's row from the next one in a list.
        JldDivider(
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
}

/**
 * Only the 40 dp avatar box reacts to clicks, not the name below it. Selected means a black fill,
 * a 2 dp green ring and a green check badge; unselected means a gray fill with a transparent ring,
 * which keeps the same outline size.
 */
@Composable
private fun HairdresserBoxListItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    hairdresserContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.clickableNoInteraction { onClick() },
            contentAlignment = Alignment.TopEnd
        ) {
            // The caller's content is centred inside the circle, which is sized to 40 dp.
            Box(
                modifier = Modifier
                    .background(
                        color = if (isSelected) JldTheme.colors.backgroundBlack
                        else JldTheme.colors.backgroundGrayWhiteThree,
                        shape = CircleShape
                    )
                    .border(
                        width = 2.dp,
                        color = if (isSelected) JldTheme.colors.borderGreen
                        else Color.Transparent,
                        shape = CircleShape
                    )
                    .size(40.dp),
                contentAlignment = Alignment.Center
            ) {
                hairdresserContent()
            }
            if (isSelected) {
                // The parent aligns the badge to the top end, and the offset moves it 8 dp right
                // and 8 dp up so it overhangs the circle's corner.
                Box(
                    modifier = Modifier
                        .offset(x = 8.dp, y = (-8).dp)
                        .background(JldTheme.colors.backgroundGreen, CircleShape)
                        .size(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.padding(2.dp),
                        painter = painterResource(R.drawable.ic_checkmark),
                        tint = JldTheme.colors.iconWhite,
                        contentDescription = null
                    )
                }
            }
        }
        // Names are capped at 100 dp wide and centred, so long names wrap under the avatar instead
        // of widening the list item.
        JldText(
            text = text,
            modifier = Modifier.widthIn(max = 100.dp),
            color = if (isSelected) JldTheme.colors.textBlack else JldTheme.colors.textGrayWhiteThree,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        )
    }
}

/**
 * Fills the shared avatar with the hairdresser's initials and shows the full name underneath.
 */
@Composable
internal fun HairdresserListItem(
    hairdresser: ReservationSlotHairdresser,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    HairdresserBoxListItem(
        text = hairdresser.name,
        isSelected = isSelected,
        onClick = onClick
    ) {
        JldText(
            text = hairdresser.initials,
            color = JldTheme.colors.textWhite,
            style = JldTheme.typography.textNormal.copy(fontSize = 24.sp)
        )
    }
}

/**
 * The "any worker" entry, drawn with a group icon in place of initials.
 */
@Composable
private fun AnyHairdresserListItem(
    isSelected: Boolean,
    onClick: () -> Unit
) {
    HairdresserBoxListItem(
        text = stringResource(R.string.label_any_worker),
        isSelected = isSelected,
        onClick = onClick,
        hairdresserContent = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_three_men_group),
                contentDescription = null,
                tint = JldTheme.colors.iconWhite
            )
        }
    )
}

/**
 * One hour chip: tan with white text when selected, light gray with black text otherwise. The
 * background also covers the 8 dp padding.
 */
@Composable
internal fun SlotHourListItem(
    hour: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = if (isSelected) JldTheme.colors.backgroundTan else JldTheme.colors.backgroundGrayWhiteTwo
            )
            .padding(8.dp)
            .clickableNoInteraction { onClick() },
        contentAlignment = Alignment.Center
    ) {
        JldText(
            text = hour,
            color = if (isSelected) JldTheme.colors.textWhite else JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )
    }
}
