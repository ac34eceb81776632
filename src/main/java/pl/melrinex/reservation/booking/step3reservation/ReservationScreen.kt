/*
 * Shows the booking step where the user picks a day, a part of the day and a salon slot, and where
 * an edited reservation can be saved. The public ReservationScreen puts everything inside a
 * scaffold whose top bar depends on isEditing. It hands the scaffold padding to the private
 * overload, which stacks the title, date row, day-part tabs, slot list and footer in a column.
 * Choices only travel upward, through the onDatePick, onSalonAndTimePick and onHairdresserSelected
 * callbacks, and the selected date, salon and hairdresser come back in through renderData. The
 * only local state is the chosen day part, whether the date dialog is open and whether salons
 * without free slots are unfolded.
 */
package pl.melrinex.reservation.booking.step3reservation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldCounterDotTabRow
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeD
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.booking.BookingUiState
import pl.melrinex.reservation.booking.initDateTime
import pl.melrinex.reservation_data.R
import pl.melrinex.reservation_data.ReservationUtil
import pl.melrinex.reservation_data.booking.reservation.domain.ReservationDayPart
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.user_data.store.UserStore
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

/**
 * Entry point for this step. Both top bars show the same title and close icon, and both call
 * onCloseClick. Outside editing mode the bar also has a back action, which calls onChangeService
 * and so leads back to choosing a service.
 */
@Composable
internal fun ReservationScreen(
    renderData: BookingUiState.RenderData,
    userStore: UserStore,
    onCloseClick: () -> Unit,
    onDatePick: (DateTime) -> Unit,
    onSalonAndTimePick: (Salon, String) -> Unit,
    onConfirmSlot: () -> Unit,
    onChangeService: () -> Unit,
    onHairdresserSelected: (ReservationSlotHairdresser?) -> Unit,
) {
    JldScaffold(
        topBar = {
            if (renderData.isEditing) {
                JldTopAppBarTypeE(
                    title = stringResource(renderData.titleResId),
                    iconRes = R.drawable.icon_20_close_white,
                    onClick = onCloseClick,
                )
            } else {
                JldTopAppBarTypeD(
                    title = stringResource(renderData.titleResId),
                    iconRes = R.drawable.icon_20_close_white,
                    onClick = onCloseClick,
                    customOnBackClick = { onChangeService() },
                )
            }
        },
        content = { paddingValues ->
            ReservationScreen(
                data = renderData,
                store = userStore,
                onDatePick = onDatePick,
                onSalonAndTimePick = onSalonAndTimePick,
                onConfirmSlot = onConfirmSlot,
                onChangeServiceClick = onChangeService,
                onHairdresserSelected = onHairdresserSelected,
                modifier = Modifier.padding(paddingValues = paddingValues),
            )
        },
    )
}

/**
 * Lays out the step's sections in order and connects their callbacks. The slot list takes all the
 * height the other sections leave, so the footer stays at the bottom.
 */
@Composable
private fun ReservationScreen(
    data: BookingUiState.RenderData,
    store: UserStore,
    onDatePick: (DateTime) -> Unit,
    onSalonAndTimePick: (Salon, String) -> Unit,
    onConfirmSlot: () -> Unit,
    onChangeServiceClick: () -> Unit,
    onHairdresserSelected: (ReservationSlotHairdresser?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        JldUnderlineTitle(
            text = stringResource(R.string.label_select_salon_and_date),
            modifier = Modifier.padding(24.dp)
        )
        ReservationDatePicker(
            data = data,
            onDatePick = onDatePick
        )
        // The day part is held here, not in the tabs, because the tabs write it and the slot list
        // reads it. It starts at ALL, but the tabs report their first entry as soon as they are
        // composed.
        var reservationDayPart by remember { mutableStateOf(ReservationDayPart.ALL) }
        ReservationDayPartTabs(
            onReservationDayPartSelected = { reservationDayPart = it }
        )
        // Outside editing mode, picking a slot also confirms it at once. In editing mode the pick
        // is only recorded, and confirming waits for the Save button in the footer.
        ReservationSlotList(
            data = data,
            store = store,
            part = reservationDayPart,
            onSalonAndTimePick = { salon, hour ->
                onSalonAndTimePick(salon, hour)
                if (data.isEditing.not()) onConfirmSlot()
            },
            onHairdresserSelected = onHairdresserSelected,
            modifier = Modifier.weight(1f),
        )
        // A missing service or city is shown as empty text instead of failing.
        ReservationFooter(
            isEditing = data.isEditing,
            isDateSelected = data.isDateSelected,
            service = data.selectedService?.name.orEmpty(),
            city = data.selectedCity?.name.orEmpty(),
            onChangeClick = { onChangeServiceClick() },
            onSaveClick = onConfirmSlot
        )
    }
}

/**
 * Shows seven day cells, from today to six days ahead, followed by one cell that opens a calendar
 * dialog for any other day. Each choice is passed straight to onDatePick.
 */
@Composable
private fun ReservationDatePicker(
    data: BookingUiState.RenderData,
    onDatePick: (DateTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed 44 by 88 dp frame of each cell. A selected cell gets the tan background and an
    // unselected one the gray-white background.
    @Composable
    fun ReservationDateBox(isSelected: Boolean, content: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .size(44.dp, 88.dp)
                .background(
                    if (isSelected) JldTheme.colors.backgroundTan else JldTheme.colors.backgroundGrayWhiteTwo,
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }

    @Composable
    fun ReservationPredefinedDate(
        dateTime: DateTime,
        isSelected: Boolean,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.clickableNoInteraction({ onClick() }),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textColor = if (isSelected) JldTheme.colors.textWhite else JldTheme.colors.textBlack
            // The resource id for this day comes from ReservationUtil. The text is upper-cased
            // with Locale.ROOT so the casing does not follow the device locale's rules.
            JldText(
                stringResource(ReservationUtil.getReservationDayShortNameRecognizeTodayAndTomorrow(dateTime)).uppercase(Locale.ROOT),
                color = textColor,
                style = JldTheme.typography.textMedium.copy(fontSize = 12.sp, lineHeight = 16.sp)
            )
            JldText(
                dateTime.dayOfMonth.toString(),
                color = textColor,
                style = JldTheme.typography.textBold.copy(fontSize = 24.sp, lineHeight = 32.sp)
            )
            // The "MMM" pattern gives Joda's short month name for the date, in the default locale.
            JldText(
                dateTime.toString("MMM"),
                color = textColor,
                style = JldTheme.typography.textMedium.copy(fontSize = 12.sp, lineHeight = 16.sp)
            )
        }
    }

    @Composable
    fun ReservationCustomDate(
        dateTime: DateTime,
        isSelected: Boolean,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.clickableNoInteraction({ onClick() }),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the selected day is one of the seven fixed days, this cell shows only a black
            // calendar icon. Otherwise it turns white and also shows that day's number and month.
            if (isSelected) {
                Icon(
                    painter = painterResource(R.drawable.icon_16_reservations_white),
                    contentDescription = null,
                    tint = JldTheme.colors.iconWhite
                )
                JldText(
                    dateTime.dayOfMonth.toString(),
                    color = JldTheme.colors.textWhite,
                    style = JldTheme.typography.textBold.copy(fontSize = 24.sp, lineHeight = 32.sp)
                )
                JldText(
                    dateTime.toString("MMM"),
                    color = JldTheme.colors.textWhite,
                    style = JldTheme.typography.textMedium.copy(fontSize = 12.sp, lineHeight = 16.sp)
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.icon_16_reservations_white),
                    contentDescription = null,
                    tint = JldTheme.colors.iconBlack
                )
            }
        }
    }

    // The clock is read on every recomposition, and each of the seven days keeps the current time
    // of day. For example, at 18:20 the list holds today at 18:20 through six days later at 18:20.
    val now = DateTime.now()
    val dates = (0..6).map { now.plusDays(it) }
    val isDatePickerOpened = remember { mutableStateOf(false) }
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(dates) { day ->
            val isSelected = data.selectedDate.dayOfYear == day.dayOfYear
            ReservationDateBox(isSelected = isSelected) {
                ReservationPredefinedDate(
                    dateTime = day,
                    isSelected = isSelected,
                    onClick = { onDatePick(day) }
                )
            }
        }
        item {
            // The custom date is selected when the chosen day is none of the predefined ones
            val isSelected = dates.map { it.dayOfYear }.contains(data.selectedDate.dayOfYear).not()
            ReservationDateBox(isSelected = isSelected) {
                // The cell shows data.selectedDate itself, so a day picked in the dialog stays
                // visible in the row after the dialog closes.
                ReservationCustomDate(
                    dateTime = data.selectedDate,
                    isSelected = isSelected,
                    onClick = { isDatePickerOpened.value = true }
                )
            }
        }
    }
    // The dialog exists only while the flag is true. Both dialog buttons end by calling onDismiss,
    // which clears the flag.
    if (isDatePickerOpened.value) {
        ReservationDatePickerDialog(
            dateTime = data.selectedDate,
            onDateSelected = { onDatePick(it) },
            onDismiss = { isDatePickerOpened.value = false }
        )
    }
}

/**
 * Calendar dialog limited to initDateTime's day and later. It converts between the picker's
 * UTC-midnight millis and the Joda DateTime values used by the rest of the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReservationDatePickerDialog(
    dateTime: DateTime,
    onDateSelected: (DateTime) -> Unit,
    onDismiss: () -> Unit
) {
    // Which days and years can be chosen is measured against initDateTime, not a fresh
    // DateTime.now().
    val today = initDateTime
    // The local day of the current selection, taken as midnight UTC, becomes the dialog's
    // initial millis.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dateTime.toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC).millis,
        selectableDates = object : SelectableDates {
            // A day is allowed if its UTC day of the year equals today's, or if its UTC instant is
            // after today. Today's cell at midnight UTC is normally earlier than the current
            // instant, so only the first check keeps it selectable. Later days pass the second
            // check.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                return DateTime(utcTimeMillis, DateTimeZone.UTC).dayOfYear == today.dayOfYear || DateTime(utcTimeMillis, DateTimeZone.UTC).isAfter(
                    today
                )
            }

            // Years before today's year cannot be chosen in the picker's year list.
            override fun isSelectableYear(year: Int): Boolean {
                return year >= today.year
            }
        }
    )

    DatePickerDialog(
        // The dialog is closed only through its buttons
        onDismissRequest = {},
        confirmButton = {
            ClickableText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.label_ok).uppercase(Locale.ROOT))
                },
                style = JldTheme.typography.textMedium.copy(color = JldTheme.colors.textTan),
                modifier = Modifier.padding(end = 20.dp, bottom = 20.dp),
                onClick = {
                    datePickerState.selectedDateMillis?.let {
                        // The picker's millis are read as a UTC date, then placed at the start of
                        // that day in the default time zone, with the hour set to 1. For example,
                        // midnight UTC on the 15th becomes 01:00 local time on the 15th. With no
                        // day chosen, nothing is reported but the dialog still closes.
                        onDateSelected(DateTime(it, DateTimeZone.UTC).toLocalDate().toDateTimeAtStartOfDay().withHourOfDay(1))
                    }
                    onDismiss()
                }
            )
        },
        dismissButton = {
            ClickableText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.label_cancel).uppercase(Locale.ROOT))
                },
                style = JldTheme.typography.textMedium.copy(color = JldTheme.colors.textTan),
                modifier = Modifier.padding(end = 20.dp, bottom = 20.dp),
                onClick = { onDismiss() }
            )
        },
        colors = DatePickerDefaults.colors(
            containerColor = JldTheme.colors.container,
            dayContentColor = JldTheme.colors.content,
            selectedDayContentColor = JldTheme.colors.content,
            disabledDayContentColor = JldTheme.colors.content,
            selectedYearContentColor = JldTheme.colors.container,
        )
    ) {
        // These picker colors are set separately from the dialog's own colors. They mark today and
        // the selected day in tan and show disabled days in gray-white.
        DatePicker(
            state = datePickerState,
            colors = DatePickerDefaults.colors(
                containerColor = JldTheme.colors.container,
                todayDateBorderColor = JldTheme.colors.backgroundTan,
                selectedDayContainerColor = JldTheme.colors.backgroundTan,
                selectedYearContentColor = JldTheme.colors.container,
                dayContentColor = JldTheme.colors.backgroundTan,
                disabledDayContentColor = JldTheme.colors.backgroundGrayWhiteTwo,
            )
        )
    }
}

/**
 * Keeps the selected tab as an index into ReservationDayPart.entries. The tab row is built from
 * those same entries in the same order, so index i always stands for entries[i].
 */
@Composable
private fun ReservationDayPartTabs(onReservationDayPartSelected: (ReservationDayPart) -> Unit) {
    // Index 0 selects the first entry. The tab row receives this state object itself, not a copy
    // of its value.
    val selectedState = remember { mutableIntStateOf(0) }

    // Keyed on the index, so the selected entry is reported once on first composition and again
    // after every change. Reporting the same index again does not restart the effect.
    LaunchedEffect(selectedState.intValue) {
        onReservationDayPartSelected(ReservationDayPart.entries[selectedState.intValue])
    }
    // Every tab is given a counter of 0 together with its label.
    JldCounterDotTabRow(
        tabIndex = selectedState,
        tabData = ReservationDayPart.entries.map { Pair(0, stringResource(it.stringRes)) },
        modifier = Modifier.padding(vertical = 24.dp),
    )
}

/**
 * Splits the slots into three groups in this order: the user's preferred salon, suggested salons,
 * and all the rest. Each slot appears in at most one group. For example, with A preferred, B
 * suggested, and C and D neither, where D has no free slots, D stays hidden and the unfold button
 * shows until it is tapped.
 */
@Composable
private fun ReservationSlotList(
    data: BookingUiState.RenderData,
    store: UserStore,
    part: ReservationDayPart,
    onSalonAndTimePick: (Salon, String) -> Unit,
    onHairdresserSelected: (ReservationSlotHairdresser?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val reservationSlotList = data.reservationSlotList
    val preferredSalonSlots =
        reservationSlotList.filter { it.salon.id == store.user.preferredSalon?.id }
    // Subtracting the preferred slots keeps a preferred salon that is also suggested out of this
    // group. The subtraction uses ReservationSlot equality.
    val nearestSalonsList = reservationSlotList
        .filter { it.salon.suggestedSalon }
        .minus(preferredSalonSlots.toSet())
    // Whatever is neither preferred nor suggested ends up here.
    val nearestSalonsAvailableList =
        reservationSlotList.minus(preferredSalonSlots.toSet()).minus(nearestSalonsList.toSet())
    // Only this last group is checked, so suggested salons without slots never cause the unfold
    // button to appear.
    val hasNearestSalonsWithoutSlots =
        nearestSalonsAvailableList.any { it.slotStatus == ReservationSlot.SlotStatus.NO_SLOTS_AVAILABLE }
    val selectedHairdresserId = data.selectedHairdresser?.first
    val selectedSalon = data.selectedSalon
    // The selected date's time in 24-hour form, for example "09:05", is passed to every item as
    // the starting hour.
    val selectedHour = data.selectedDate.toString("HH:mm")
    // Once it is set to true, nothing in this list sets it back to false.
    val isSalonsListUnfolded = remember { mutableStateOf(false) }
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        // Editing mode shows only the rows for the already selected salon, without headers.
        if (data.isEditing) {
            val editingSalonsList =
                reservationSlotList.filter { it.salon.id == selectedSalon?.id }
            items(editingSalonsList) { slot ->
                ReservationSlotItem(
                    reservationSlot = slot,
                    initialHour = selectedHour,
                    dayPart = part,
                    initialSelectedHairdresserId = selectedHairdresserId,
                    initialSelectedSalonId = selectedSalon?.id,
                    onSalonAndTimePick = onSalonAndTimePick,
                    onHairdresserSelected = onHairdresserSelected
                )
            }
            // Leaving the builder early skips all three grouped sections and the unfold button.
            return@LazyColumn
        }
        // Every row in this group gets the preferred-salon header, as does every row in the next
        // group with its own header. The third group gets no header.
        items(preferredSalonSlots) { slot ->
            ReservationSlotItem(
                reservationSlot = slot,
                header = stringResource(R.string.label_preferred_salon),
                initialHour = selectedHour,
                dayPart = part,
                initialSelectedHairdresserId = selectedHairdresserId,
                initialSelectedSalonId = selectedSalon?.id,
                onSalonAndTimePick = onSalonAndTimePick,
                onHairdresserSelected = onHairdresserSelected
            )
        }
        items(nearestSalonsList) { slot ->
            ReservationSlotItem(
                reservationSlot = slot,
                header = stringResource(R.string.label_nearest_salons),
                initialHour = selectedHour,
                dayPart = part,
                initialSelectedHairdresserId = selectedHairdresserId,
                initialSelectedSalonId = selectedSalon?.id,
                onSalonAndTimePick = onSalonAndTimePick,
                onHairdresserSelected = onHairdresserSelected
            )
        }
        // Salons without free slots stay hidden until the list is unfolded
        val visibleNearestSalonsAvailableList = nearestSalonsAvailableList
            .filter {
                // Once the list is unfolded the filter keeps every slot, including those without
                // free slots.
                isSalonsListUnfolded.value || it.slotStatus != ReservationSlot.SlotStatus.NO_SLOTS_AVAILABLE
            }
        items(visibleNearestSalonsAvailableList) { slot ->
            ReservationSlotItem(
                reservationSlot = slot,
                initialHour = selectedHour,
                dayPart = part,
                initialSelectedHairdresserId = selectedHairdresserId,
                initialSelectedSalonId = selectedSalon?.id,
                onSalonAndTimePick = onSalonAndTimePick,
                onHairdresserSelected = onHairdresserSelected
            )
        }
        // The button appears only while the list is folded and at least one row is hidden. Tapping
        // it unfolds the list, which also removes the button.
        if (isSalonsListUnfolded.value.not() && hasNearestSalonsWithoutSlots) {
            item {
                JldSecondaryButton(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.label_salons_no_available_slots),
                    onClick = { isSalonsListUnfolded.value = true }
                )
            }
        }
    }
}

/**
 * Sticky footer showing the chosen service with a change link, then the city, and a Save button in
 * editing mode. The modifier parameter is applied to the inner column, not to the outer bottom
 * container.
 */
@Composable
private fun ReservationFooter(
    isEditing: Boolean,
    isDateSelected: Boolean,
    service: String,
    city: String,
    onChangeClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JldBottomContentTypeB(
        modifier = Modifier,
        paddingValues = PaddingValues(0.dp),
        content = {
            Column(
                modifier = modifier.padding(horizontal = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_20_hairdresser_services_default),
                        contentDescription = null
                    )
                    // The weight stretches the service name so the change link sits at the end of
                    // the row.
                    JldText(
                        text = service,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .weight(1f),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 14.sp)
                    )
                    JldText(
                        text = stringResource(id = R.string.label_change),
                        modifier = Modifier.clickableNoInteraction({ onChangeClick() }),
                        color = JldTheme.colors.textTan,
                        textDecoration = TextDecoration.Underline,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_20_localization_default),
                        contentDescription = null
                    )
                    JldText(
                        text = city,
                        modifier = Modifier.padding(start = 8.dp),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                    )
                    Spacer(Modifier.weight(1f))
                }
                if (isEditing) {
                    // Save exists only in editing mode and stays disabled until isDateSelected is
                    // true. It calls the same onConfirmSlot that a slot pick calls outside editing
                    // mode.
                    JldPrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        text = stringResource(R.string.label_save),
                        enabled = isDateSelected,
                        onClick = onSaveClick
                    )
                }
                // Adds 32 dp of empty space below the footer content.
                Spacer(Modifier.padding(bottom = 32.dp))
            }
        }
    )
}
