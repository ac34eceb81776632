/*
 * Builds the contact-details step of the booking flow in Compose, showing an editable form to
 * anonymous users and a read-only view of the stored account data to logged-in users. Both
 * variants scroll their content above a pinned footer that summarises the chosen service, salon
 * and time, and a book button that passes a Contact to onReserveClick. Each variant runs the same
 * startup effect that flashes the terms switch on and off, and its button stays disabled until the
 * user turns the switch on after that flash. The editable form seeds its fields from VisitStore
 * and, on booking, writes the remember-me choice back and launches a save coroutine. Logout from
 * the top bar goes through a confirmation dialog rather than calling onLogoutClick at once.
 */
package pl.melrinex.reservation.booking.step4userform

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JLdSwitch
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldSwitchWithText
import pl.melrinex.design.redesign.composable.JldTopAppBarIconAction
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.booking.BookingUiState
import pl.melrinex.reservation_data.R
import pl.melrinex.reservation_data.ReservationUtil
import pl.melrinex.reservation_data.salon.details.domain.Contact
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.user_data.store.UserStore

/**
 * Chooses the form variant from the isLoggedIn parameter, not from userStore, so the caller
 * decides which branch is shown; the top-bar profile icon either starts login or opens the logout
 * dialog.
 */
@Composable
internal fun UserFormScreen(
    renderData: BookingUiState.RenderData,
    visitStore: VisitStore,
    userStore: UserStore,
    isLoggedIn: Boolean,
    onCloseClick: () -> Unit,
    onLoginClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onReserveClick: (Contact) -> Unit,
    onOpenWebLink: (String) -> Unit,
    onChangeService: () -> Unit
) {

    // Dialog visibility survives recomposition via remember; it is set true only by the top-bar
    // icon while logged in and is cleared by either dialog button before any callback runs.
    val isLogoutVisible = remember { mutableStateOf(false) }

    JldScaffold(
        topBar = {
            JldTopAppBarTypeA(
                title = stringResource(id = renderData.titleResId),
                actions = {
                    JldTopAppBarIconAction(
                        iconRes = if (isLoggedIn) R.drawable.icon_20_login_white else R.drawable.icon_20_profile_white,
                        onClick = {
                            if (isLoggedIn) {
                                // Logged-in users get a confirmation step instead of an immediate
                                // logout.
                                isLogoutVisible.value = true
                            } else {
                                onLoginClick()
                            }
                        }
                    )
                    JldTopAppBarIconAction(
                        iconRes = R.drawable.icon_20_close_white,
                        onClick = onCloseClick
                    )
                },
                customOnBackClick = onChangeService
            )
        }
    ) {
        // The padding from the scaffold is forwarded so neither variant draws under the top bar;
        // the dialog exists only in this branch, so it cannot open for anonymous users.
        if (isLoggedIn) {
            UserFormNonEditable(
                renderData,
                visitStore,
                userStore,
                onReserveClick,
                onOpenWebLink,
                modifier = Modifier.padding(it)
            )
            // Confirm hides the dialog first and then calls onLogoutClick, so the dialog is
            // already closed when the caller switches the screen to its anonymous state.
            JldDialogTypeB(
                openDialog = isLogoutVisible.value,
                title = stringResource(id = R.string.label_logout),
                content = UserFormScreenSingletons.lambda,
                primaryText = stringResource(id = R.string.label_logout_full),
                onPrimaryClick = {
                    isLogoutVisible.value = false
                    onLogoutClick.invoke()
                },
                secondaryText = stringResource(id = R.string.label_cancel),
                onSecondaryClick = {
                    isLogoutVisible.value = false
                }
            )
        } else {
            // Anonymous users type their name and phone here instead of reading them from the
            // account.
            UserFormEditable(
                renderData,
                visitStore,
                userStore,
                onReserveClick,
                onOpenWebLink,
                modifier = Modifier.padding(it)
            )
        }
    }
}

/**
 * Collects first name, surname and phone for an anonymous visitor, enables booking only when all
 * three are valid and the terms switch is on, and on booking optionally persists the entered data
 * for later visits.
 */
@Composable
private fun UserFormEditable(
    renderData: BookingUiState.RenderData,
    visitStore: VisitStore,
    userStore: UserStore,
    onReserveClick: (Contact) -> Unit,
    onOpenWebLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The effect writes the same value to both flags, so during the flash both are true, and
        // the button rule accepted && !flashing keeps the button disabled while the switch is only
        // animating.
        val isTncAccepted = remember { mutableStateOf(false) }
        val isTncFlashing = remember { mutableStateOf(false) }

        UserFormAnimateTnCEffect(
            onTncState = { state: Boolean ->
                isTncAccepted.value = state
                isTncFlashing.value = state
            }
        )

        // These states read VisitStore once on first composition; later changes in the store do
        // not reach the fields until the composable leaves and re-enters composition.
        val rememberAnonymousVisitor = remember { mutableStateOf(visitStore.rememberAnonymousVisitor) }
        val firstNameState = remember { mutableStateOf(visitStore.anonymousName.orEmpty()) }
        val surnameState = remember { mutableStateOf(visitStore.anonymousSurname.orEmpty()) }
        // The first pair's first element is the default phone value when nothing is stored, so an
        // empty list would make first() throw here.
        val areaCodeWithCountryList = PhoneUtil.getAreaCodeWithCountryList()
        // Keyed on userStore.isLoggedIn, so a change of that value during recomposition rebuilds
        // the phone state from the store and discards what was typed.
        val phoneState = remember(userStore.isLoggedIn) {
            mutableStateOf(
                PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(
                    visitStore.anonymousPhone ?: areaCodeWithCountryList.first().first
                )
            )
        }
        // The state holds a Pair of area code and national number, destructured for the field and
        // for validation.
        val (phoneCode, phone) = phoneState.value

        // Booking requires both names to contain a non-whitespace character and the code and
        // number pair to pass PhoneUtil validation; a name of only spaces keeps the button
        // disabled.
        val buttonState = listOf(
            firstNameState.value.isNotBlank(),
            surnameState.value.isNotBlank(),
            PhoneUtil.isValidPhoneNumber(phoneCode, phone)
        ).all { it }

        // weight(1f) gives the scrolling area the height left over after the footer, which keeps
        // the footer and button pinned at the bottom.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            JldUnderlineTitle(text = stringResource(id = R.string.label_please_type_your_data))
            JldStandardTextField(
                description = stringResource(id = R.string.label_firstname),
                value = firstNameState.value,
                onValueChange = { firstNameState.value = it },
                placeholderValue = stringResource(id = R.string.label_your_firstname)
            )
            JldStandardTextField(
                description = stringResource(id = R.string.label_lastname),
                value = surnameState.value,
                onValueChange = { surnameState.value = it },
                placeholderValue = stringResource(id = R.string.label_your_lastname)
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                JldInputSection(sectionNameRes = R.string.label_phone_number) {
                    JldPhoneNumberField(
                        modifier = Modifier.padding(top = 8.dp),
                        countryCodeList = areaCodeWithCountryList,
                        countryCode = phoneCode,
                        nationalNumber = phone,
                        onPhoneNumber = { code: String, number: String ->
                            phoneState.value = Pair(code, number)
                        }
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The switch writes straight into isTncAccepted, the same state the startup
                    // effect flashes.
                    JLdSwitch(checkedState = isTncAccepted)
                    JldText(
                        text = GDPR.acceptRegulationsAndPrivacyPolicy(onUrlClick = { onOpenWebLink(it) })
                    )
                }
                // The chosen value is written to VisitStore only when the book button is pressed,
                // not when the switch changes.
                JldSwitchWithText(
                    text = stringResource(id = R.string.label_remember_my_data_for_next_visits),
                    checkedState = rememberAnonymousVisitor,
                    textStyle = JldTheme.typography.textNormal
                )
                JldText(
                    text = GDPR.statementReservation(onUrlClick = onOpenWebLink)
                )
            }
        }

        JldBottomContentTypeB(
            modifier = Modifier,
            paddingValues = PaddingValues(0.dp),
            content = {
                Column(verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
                    // Missing selections become empty strings, and the hairdresser name is the
                    // second element of the selected pair, which may be null.
                    UserFormFooter(
                        serviceName = renderData.selectedService?.name ?: "",
                        city = renderData.selectedCity?.name ?: "",
                        salonName = renderData.selectedSalon?.name ?: "",
                        time = renderData.selectedDate,
                        hairdresserName = renderData.selectedHairdresser?.second
                    )
                    // Coroutines launched from this scope are cancelled when the footer leaves
                    // composition, so a save still running at that point does not finish.
                    val coroutineScope = rememberCoroutineScope()
                    // On click, onReserveClick gets the code and number joined with no separator,
                    // for example "+44" and "7700900123" become "+447700900123"; only afterwards
                    // are the remember flag and either saveVisitor with the three states or
                    // saveEmptyVisitor handled.
                    JldPrimaryButton(
                        text = stringResource(id = R.string.label_book_visit),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp, end = 40.dp, bottom = 24.dp),
                        onClick = {
                            onReserveClick.invoke(
                                Contact(
                                    phone = "${phoneState.value.first}${phoneState.value.second}",
                                    firstName = firstNameState.value,
                                    lastName = surnameState.value
                                )
                            )
                            visitStore.rememberAnonymousVisitor = rememberAnonymousVisitor.value
                            if (rememberAnonymousVisitor.value) {
                                // Passes the state holders themselves, so saveVisitor sees the
                                // values current when it runs.
                                coroutineScope.launch {
                                    saveVisitor(visitStore, firstNameState, surnameState, phoneState)
                                }
                            } else {
                                coroutineScope.launch {
                                    saveEmptyVisitor(visitStore)
                                }
                            }
                        },
                        enabled = isTncAccepted.value && !isTncFlashing.value && buttonState
                    )
                }
            }
        )
    }
}

/**
 * Shows the logged-in user's name and phone as read-only rows; booking depends only on the terms
 * switch, since these values are not validated here.
 */
@Composable
private fun UserFormNonEditable(
    renderData: BookingUiState.RenderData,
    visitStore: VisitStore,
    userStore: UserStore,
    onReserveClick: (Contact) -> Unit,
    onOpenWebLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local row helper that draws a grey label above a larger value, with an optional leading icon
    // and a divider below.
    @Composable
    fun UserDataItem(
        label: String,
        value: String,
        @DrawableRes icon: Int? = null
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            JldText(
                text = label,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null icon leaves only the text in the row.
                icon?.let {
                    Icon(painterResource(it), contentDescription = null)
                }
                JldText(
                    text = value,
                    style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                    color = JldTheme.colors.textBlack
                )
            }
            JldDivider()
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The user is read from the store on each recomposition of this column, and the same
        // snapshot feeds both the rows and the Contact built on click.
        val user = userStore.user
        val isTncAccepted = remember { mutableStateOf(false) }
        val isTncFlashing = remember { mutableStateOf(false) }

        UserFormAnimateTnCEffect(
            onTncState = { state: Boolean ->
                isTncAccepted.value = state
                isTncFlashing.value = state
            }
        )

        Column(
            modifier = Modifier
                .padding(20.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
                // Null fields are shown as empty text, while the Contact below receives them
                // unchanged.
                UserDataItem(label = stringResource(id = R.string.label_firstname), value = user.firstName.orEmpty())
                UserDataItem(label = stringResource(id = R.string.label_lastname), value = user.lastName.orEmpty())
                UserDataItem(
                    label = stringResource(id = R.string.label_phone_number),
                    value = user.phone.orEmpty(),
                    icon = R.drawable.icon_20_mobile_phone_default
                )
            }
            // Same terms switch and flash handling as the editable form, with its own state.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                JLdSwitch(checkedState = isTncAccepted)
                JldText(
                    text = GDPR.acceptRegulationsAndPrivacyPolicy(onUrlClick = { onOpenWebLink(it) })
                )
            }
            JldText(
                text = GDPR.statementReservation(onUrlClick = onOpenWebLink)
            )
        }
        JldBottomContentTypeB(
            modifier = Modifier,
            paddingValues = PaddingValues(0.dp),
            content = {
                Column(verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
                    UserFormFooter(
                        serviceName = renderData.selectedService?.name ?: "",
                        city = renderData.selectedCity?.name ?: "",
                        salonName = renderData.selectedSalon?.name ?: "",
                        time = renderData.selectedDate,
                        hairdresserName = renderData.selectedHairdresser?.second
                    )
                    // Builds the Contact straight from the stored user fields, with no
                    // concatenation or validation.
                    JldPrimaryButton(
                        text = stringResource(id = R.string.label_book_visit),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp, end = 40.dp, bottom = 24.dp),
                        onClick = {
                            onReserveClick.invoke(
                                Contact(
                                    phone = user.phone,
                                    firstName = user.firstName,
                                    lastName = user.lastName
                                )
                            )
                        },
                        enabled = isTncAccepted.value && !isTncFlashing.value
                    )
                }
            }
        )
    }
}

/**
 * Summarises the booking: the left column shows service and hairdresser, then city and salon, and
 * the tinted box on the right shows day, time and a short weekday name.
 */
@Composable
private fun UserFormFooter(
    serviceName: String,
    city: String,
    salonName: String,
    time: DateTime,
    hairdresserName: String?,
    modifier: Modifier = Modifier
) {
    // The 40 dp horizontal padding lines up with the book button's side padding below it.
    Row(
        modifier = modifier.padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = R.drawable.icon_20_hairdresser_services_default), contentDescription = null)
                // With a hairdresser name the service text gets it in parentheses, for example
                // "Cut" and "B" give "Cut (B)"; without one only the service name is shown.
                JldText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = hairdresserName?.let { serviceName + " ($hairdresserName)" } ?: serviceName,
                    style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
                    color = JldTheme.colors.textBlack
                )
            }
            Row(
                modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = R.drawable.icon_20_localization_default), contentDescription = null)
                // Both parts are always joined with a comma, so an empty city gives text starting
                // with ", ".
                JldText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = "$city, $salonName",
                    style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                    color = JldTheme.colors.textBlack
                )
            }
        }
        Column(
            modifier = Modifier
                .background(JldTheme.colors.backgroundGrayWhiteTwo)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Joda patterns: a time on the 7th day of month 3 at 14:05 shows "07.03" here and
            // "14:05" on the next line, both in the DateTime's own zone.
            JldText(
                text = time.toString("dd.MM"),
                style = JldTheme.typography.textMedium.copy(fontSize = 12.sp),
                color = JldTheme.colors.textBlack
            )
            JldText(
                text = time.toString("HH:mm"),
                style = JldTheme.typography.textMedium.copy(fontSize = 24.sp),
                color = JldTheme.colors.textBlack
            )
            // ReservationUtil maps the DateTime to a string resource id, which is resolved here.
            JldText(
                text = stringResource(id = ReservationUtil.getReservationDayShortName(time)),
                style = JldTheme.typography.textMedium.copy(fontSize = 12.sp),
                color = JldTheme.colors.textBlack
            )
        }
    }
}

// Briefly switches the terms toggle on and back off to draw the user's attention to it.
@Composable
private fun UserFormAnimateTnCEffect(onTncState: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // A constant key runs the block once when the effect enters composition; recomposition does
    // not restart it, and leaving composition cancels it mid-delay.
    LaunchedEffect(key1 = null) {
        delay(500)
        // After half a second the callback sets both flags true, showing the switch on while the
        // button stays disabled.
        onTncState(true)
        delay(500)
        // Another half second later both flags return to false, so the user must still turn the
        // switch on to enable booking.
        onTncState(false)
    }
}
