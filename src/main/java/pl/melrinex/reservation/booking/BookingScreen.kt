/*
 * Runs a five-step booking flow inside one Compose NavHost: city, service, slot, user form and
 * confirmation. The stateful entry collects the view model's flows and hands plain values to a
 * stateless overload, which draws the flow only for RenderData. Each step's callbacks log an
 * analytics event, send a BookingUiEvent to the view model and then move the NavHost with
 * navigateToAndPopUp, which drops the step being left from the back stack. The close buttons of
 * the first four steps share one flag that shows a dialog able to finish the hosting activity.
 */
package pl.melrinex.reservation.booking

import android.location.Location
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.joda.time.DateTime
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation.booking.step1citylist.CityListBookingScreen
import pl.melrinex.reservation.booking.step2servicelist.BookingServiceListScreen
import pl.melrinex.reservation.booking.step3reservation.ReservationScreen
import pl.melrinex.reservation.booking.step4userform.UserFormScreen
import pl.melrinex.reservation.booking.step5confirmation.ConfirmationScreen
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Contact
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.domain.Salon
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.user_data.domain.UserSalon
import pl.melrinex.user_data.store.UserStore
import timber.log.Timber

/**
 * Entry point wired to the view model: it turns each StateFlow into Compose state and passes the
 * stores and onUiEvent straight through, so all later steps talk to the same view model instance.
 */
@Composable
fun BookingScreen(
    viewModel: BookingViewModel,
    navigator: Navigator,
    analytics: Analytics,
    appStateStore: AppStateStore,
) {
    val uiState by viewModel.uiState.collectAsState()
    val isLoggedIn by viewModel.userLoggedInState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()

    // The progress lock and error dialog are drawn for every uiState, including Empty, so loading
    // and errors show even before any booking data exists.
    JldLockableProgress(isLoading)
    JldGenericErrorDialog(error)

    BookingScreen(
        uiState = uiState,
        visitStore = viewModel.visitStore,
        userStore = viewModel.userStore,
        isLoggedIn = isLoggedIn,
        onUiEvent = viewModel::onUiEvent,
        navigator = navigator,
        analytics = analytics,
        appStateStore = appStateStore
    )
}

@Composable
fun BookingScreen(
    uiState: BookingUiState,
    visitStore: VisitStore,
    userStore: UserStore,
    isLoggedIn: Boolean,
    onUiEvent: (BookingUiEvent) -> Unit,
    navigator: Navigator,
    analytics: Analytics,
    appStateStore: AppStateStore,
) {
    // Empty draws nothing here; the caller's progress and error overlays are still shown for that
    // state.
    when (uiState) {
        is BookingUiState.Empty -> {
            // Nothing to do
        }
        is BookingUiState.RenderData -> BookingScreenData(
            renderData = uiState,
            visitStore = visitStore,
            userStore = userStore,
            isLoggedIn = isLoggedIn,
            onUiEvent = onUiEvent,
            navigator = navigator,
            analytics = analytics,
            appStateStore = appStateStore
        )
    }
}

@Composable
private fun BookingScreenData(
    renderData: BookingUiState.RenderData,
    visitStore: VisitStore,
    userStore: UserStore,
    isLoggedIn: Boolean,
    onUiEvent: (BookingUiEvent) -> Unit,
    navigator: Navigator,
    analytics: Analytics,
    appStateStore: AppStateStore,
) {
    // The controller lives only while BookingScreenData is in composition, so if uiState drops to
    // Empty and returns, the NavHost starts again from startScreen.
    val controller = rememberNavController()

    // Plain remember, not rememberSaveable, so an open close dialog is dismissed when the activity
    // is recreated.
    val showCloseDialog = remember { mutableStateOf(false) }
    fun onBackPressed() {
        showCloseDialog.value = true
    }

    // The cast throws if this screen is hosted by any other activity or none; the activity is only
    // used as the scope for screen-name analytics.
    val localScope = LocalActivity.current as BookingActivity
    fun changeCity(city: City) {
        analytics.sendLog("rezerwacja_wybierz_miasto", Bundle().apply {
            putString("rezerwacja_miasto", city.name)
        })
        onUiEvent(BookingUiEvent.OnCitySelect(city))
        // The city event is sent before navigating, so the view model holds the city before the
        // service list reads renderData; CityList is popped, so back cannot return to it.
        controller.navigateToAndPopUp(BookingScreenType.ServiceList, BookingScreenType.CityList)
    }

    fun selectService(service: Service) {
        analytics.sendLog("rezerwacja_wybierz_usluge", Bundle().apply {
            putString("rezerwacja_usluga", service.name)
        })
        onUiEvent(BookingUiEvent.OnServiceSelect(service))
        controller.navigateToAndPopUp(BookingScreenType.Reservation, BookingScreenType.ServiceList)
    }

    fun selectDate(date: DateTime) {
        onUiEvent(BookingUiEvent.OnDateSelect(date))
        // Joda pattern gives a four-digit year, then two-digit month and day separated by hyphens;
        // no navigation happens, the slot screen stays and reacts to the new renderData.
        val dateStr = date.toString("yyyy-MM-dd")
        analytics.sendLog("rezerwacja_wybierz_date", Bundle().apply {
            putString("rezerwacja_data", dateStr)
        })
    }

    fun selectSalonAndTime(salon: Salon, time: String) {
        analytics.sendLog("rezerwacja_wybierz_salon", Bundle().apply {
            putString("rezerwacja_salon", salon.name)
        })
        // Picking a salon and time only updates state; moving on needs the separate confirm action
        // handled by goToUserDetails.
        onUiEvent(BookingUiEvent.OnSalonAndTimeSelect(salon, time))
    }

    fun goToUserDetails() {
        // While editing an existing reservation the user form is skipped: OnEditReservation is
        // sent and the flow jumps straight to Confirmation.
        if (renderData.isEditing) {
            onUiEvent(BookingUiEvent.OnEditReservation)
            controller.navigateToAndPopUp(BookingScreenType.Confirmation, BookingScreenType.Reservation)
        } else {
            controller.navigateToAndPopUp(BookingScreenType.UserForm, BookingScreenType.Reservation)
        }
    }

    fun logout() {
        onUiEvent(BookingUiEvent.OnLogoutUser)
    }

    fun createReservation(contact: Contact) {
        // Logged with no parameters.
        analytics.sendLog("rezerwacja_potwierdzenie", null)
        onUiEvent(BookingUiEvent.OnCreateReservation(contact))
        // Navigation happens right after the event, without waiting for the result; Confirmation
        // reads reservationResult from renderData as it changes.
        controller.navigateToAndPopUp(BookingScreenType.Confirmation, BookingScreenType.UserForm)
    }

    fun goToLogin() {
        // Login leaves this NavHost through the app-wide navigator rather than the local
        // controller.
        navigator.navigateTo(IntegrationDestination.Login.Refresh)
    }

    fun reservationCreateFinish(summaryBooking: SummaryBooking) {
        onUiEvent(BookingUiEvent.OnAddToCalendar(summaryBooking))
    }

    fun onSelectRules(url: String) {
        navigator.navigateTo(WebDestination.Uri(url))
    }

    fun onEditReservation() {
        onUiEvent(BookingUiEvent.OnChangeService)
        controller.navigateToAndPopUp(BookingScreenType.ServiceList, BookingScreenType.Reservation)
    }

    fun goBackToReservationSlots() {
        // Unlike the other handlers, this one navigates first and sends its event afterwards.
        controller.navigateToAndPopUp(BookingScreenType.Reservation, BookingScreenType.Confirmation)
        onUiEvent(BookingUiEvent.OnGoBackToReservationSlots)
    }

    fun onAllowLocationPress() {
        navigator.navigateTo(SystemDestination.AppSettings)
    }

    fun onLocationChange(location: Location) {
        onUiEvent(BookingUiEvent.OnUserLocation(location))
    }

    fun onPragmatistsClick(salon: UserSalon) {
        navigator.navigateTo(PragmatistsDestination.Reservation.SalonDetails.Info(salon.id))
    }

    fun onHairdresserSelect(hairdresser: ReservationSlotHairdresser?) {
        onUiEvent(BookingUiEvent.OnHairdresserSelect(hairdresser))
    }

    // Every destination receives the same renderData object, so each step reads the fields it
    // needs from the shared state.
    NavHost(controller, renderData.startScreen.destination) {
        composable(BookingScreenType.CityList.destination) {
            // Called in the destination body, so the screen-name event is sent again whenever this
            // content recomposes, not only once per visit.
            analytics.sendScreenNameEvent(localScope, "Rezerwacja - wybierz miasto")

            CityListBookingScreen(
                renderData = renderData,
                userStore = userStore,
                onCloseClick = ::onBackPressed,
                onCitySelected = ::changeCity,
                onUserLocation = ::onLocationChange,
                onGoToAppSettings = ::onAllowLocationPress,
                onFavoriteSalonSelected = ::onPragmatistsClick
            )
        }

        composable(BookingScreenType.ServiceList.destination) {
            analytics.sendScreenNameEvent(localScope, "Rezerwacja - wybierz usługę")

            BookingServiceListScreen(
                renderData = renderData,
                visitStore = visitStore,
                userStore = userStore,
                onCloseClick = ::onBackPressed,
                onServiceClick = ::selectService,
                onChangeCityClick = {
                    if (renderData.isEditing) {
                        // While editing, changing the city is not offered; the button opens the
                        // close dialog instead.
                        onBackPressed()
                    } else {
                        onUiEvent(BookingUiEvent.OnChangeCity)
                        controller.navigateToAndPopUp(BookingScreenType.CityList, BookingScreenType.ServiceList)
                    }
                }
            )
        }

        composable(BookingScreenType.Reservation.destination) {
            analytics.sendScreenNameEvent(localScope, "Rezerwacja - wybierz termin")

            ReservationScreen(
                renderData = renderData,
                userStore = userStore,
                onCloseClick = ::onBackPressed,
                onDatePick = ::selectDate,
                onSalonAndTimePick = ::selectSalonAndTime,
                onConfirmSlot = ::goToUserDetails,
                onChangeService = ::onEditReservation,
                onHairdresserSelected = ::onHairdresserSelect
            )
        }

        composable(BookingScreenType.UserForm.destination) {
            analytics.sendScreenNameEvent(localScope, "Rezerwacja - podaj dane")

            UserFormScreen(
                renderData = renderData,
                visitStore = visitStore,
                userStore = userStore,
                isLoggedIn = isLoggedIn,
                onCloseClick = ::onBackPressed,
                onLoginClick = ::goToLogin,
                onLogoutClick = ::logout,
                onReserveClick = ::createReservation,
                onOpenWebLink = ::onSelectRules,
                onChangeService = {
                    controller.navigateToAndPopUp(BookingScreenType.Reservation, BookingScreenType.UserForm)
                }
            )
        }

        composable(BookingScreenType.Confirmation.destination) {
            analytics.sendScreenNameEvent(localScope, "Rezerwacja - podsumowanie")

            // The flag is saved across activity recreation, so the success event is not sent twice
            // for the same screen; LaunchedEffect is keyed by the booking id and only starts once
            // a Success result with a summary exists.
            val successLogged = rememberSaveable { mutableStateOf(false) }
            (renderData.reservationResult as? CreateBookingUseCase.Result.Success)
                ?.summaryBooking
                ?.let { booking ->
                    LaunchedEffect(booking.id) {
                        if (!successLogged.value) {
                            successLogged.value = true
                            analytics.sendLog("rezerwacja_sukces", Bundle().apply {
                                putString("reservation_id", booking.id)
                            })
                        }
                    }
                }
            // The confirmation content is drawn for every result type, not only Success.
            ConfirmationScreen(
                renderData = renderData,
                userStore = userStore,
                navigator = navigator,
                onAddToCalendar = ::reservationCreateFinish,
                onBackToReservationSlots = ::goBackToReservationSlots
            )
        }
    }

    // The dialog is drawn after the NavHost whenever the flag is set, for any step.
    if (showCloseDialog.value) {
        BookingScreenCloseReservationDialog(
            isEditingReservation = renderData.isEditing,
            onNegative = { showCloseDialog.value = false }
        )
    }
}

/**
 * Navigates to destination and pops popUpToType and everything above it. For example, calling it
 * with (ServiceList, CityList) on a stack holding only CityList leaves just ServiceList. saveState
 * and restoreState are false, so revisiting a step starts it with fresh state.
 */
private fun NavHostController.navigateToAndPopUp(
    destination: BookingScreenType,
    popUpToType: BookingScreenType,
) {
    try {
        this.navigate(destination.destination) {
            popUpTo(popUpToType.destination) {
                inclusive = true
                saveState = false
            }
            restoreState = false
        }
    } catch (e: IllegalStateException) {
        Timber.e(e)
    }
}

/**
 * Close-confirmation dialog whose text depends on whether a reservation is being edited; the
 * primary button finishes the activity, ending the whole flow, and the secondary button only runs
 * onNegative.
 */
@Composable
private fun BookingScreenCloseReservationDialog(isEditingReservation: Boolean, onNegative: () -> Unit) {
    // Holds the current activity despite its name; it may be null, in which case the primary
    // button does nothing.
    val navController = LocalActivity.current

    // openDialog is always true here because the caller controls visibility through
    // showCloseDialog.
    JldDialogTypeB(
        openDialog = true,
        title = stringResource(id = R.string.label_finish_reservation),
        content = {
            JldText(
                text = stringResource(
                    id = if (isEditingReservation) R.string.label_confirm_cancel_edit_reservation
                         else R.string.label_confirm_cancel_new_reservation
                ),
                modifier = Modifier.fillMaxWidth(),
                color = JldTheme.colors.textBlack,
                textAlign = TextAlign.Center,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            )
        },
        primaryText = stringResource(R.string.label_interrupt),
        onPrimaryClick = {
            navController?.finish()
        },
        secondaryText = stringResource(R.string.label_cancel),
        onSecondaryClick = onNegative
    )
}
