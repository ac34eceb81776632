package pl.melrinex.reservation.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import pl.melrinex.base.contract.SalonSimple
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.servicelist.usecase.GetServiceListByCityAndSalonUseCase
import pl.melrinex.reservation_data.booking.servicelist.usecase.GetServiceListByCityUseCase
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase
import pl.melrinex.reservation_data.booking.userform.usecase.EditBookingUseCase
import pl.melrinex.reservation_data.booking.userform.usecase.LogoutUserUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.AddVisitCalendarEventUseCase
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitUseCase
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Contact
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.reservation_data.salon.details.usecase.GetCityListUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetReservationSlotsUseCase
import pl.melrinex.user_data.store.UserStore

/**
 * Key under which updateState saves a snapshot of the render state in the SavedStateHandle. The
 * constructor reads the same key to restore it and falls back to BookingUiState.Empty when nothing
 * was saved.
 */
private const val KEY_BOOKING_STATE = "KEY_BOOKING_STATE"

/**
 * Keeps a single BookingUiState.RenderData that event handlers change in place and then publish
 * through updateState. Every network load runs on the injected IO dispatcher inside
 * viewModelScope.
 */
class BookingViewModel @Inject constructor(
    internal val getCityListUseCase: GetCityListUseCase,
    internal val getServiceListByCityUseCase: GetServiceListByCityUseCase,
    internal val getServiceListByCityAndSalonUseCase: GetServiceListByCityAndSalonUseCase,
    internal val getReservationSlotsUseCase: GetReservationSlotsUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val createBookingUseCase: CreateBookingUseCase,
    private val editBookingUseCase: EditBookingUseCase,
    internal val getVisitUseCase: GetVisitUseCase,
    private val addToCalendarUseCase: AddVisitCalendarEventUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    val visitStore: VisitStore,
    val userStore: UserStore
) : StateViewModel<BookingUiState>(
    savedStateHandle.get<BookingUiState>(KEY_BOOKING_STATE) ?: BookingUiState.Empty
) {

    /**
     * Seeded once from userStore.isLoggedIn when the view model is built. After that, only the
     * OnUserLoggedIn and OnUserLoggedOut events change it.
     */
    private val _userLoggedInState = MutableStateFlow(userStore.isLoggedIn)
    val userLoggedInState: StateFlow<Boolean> = _userLoggedInState.asStateFlow()

    fun onUiEvent(uiEvent: BookingUiEvent) {
        // Events that arrive while the state is not RenderData, for example still Empty before
        // initWithArgs has loaded anything, are dropped. Every branch below needs the render
        // state.
        val state = uiState.value as? BookingUiState.RenderData ?: return

        when (uiEvent) {
            is BookingUiEvent.OnCitySelect -> {
                // The city's services are fetched with no salon, so the list is not narrowed to
                // one salon.
                state.selectedCity = uiEvent.city
                fetchServices(uiEvent.city.name)
            }

            is BookingUiEvent.OnChangeCity -> {
                // The city is cleared before the city list is fetched again, so a stale city
                // cannot be used by a later slot fetch.
                state.selectedCity = null
                fetchCityList()
            }

            is BookingUiEvent.OnUserLocation -> {
                state.userLocation = uiEvent.location
            }

            is BookingUiEvent.OnServiceSelect -> {
                state.selectedService = uiEvent.service
                fetchReservationSlots()
            }

            is BookingUiEvent.OnDateSelect -> {
                // state is the same object as uiState.value, so fetchReservationSlots already sees
                // the new date, even though updateState runs only at the end. The hairdresser is
                // cleared so the slots are not narrowed to the earlier choice.
                state.selectedDate = uiEvent.date
                state.selectedHairdresser = null
                fetchReservationSlots()
            }

            is BookingUiEvent.OnSalonAndTimeSelect -> {
                state.selectedSalon = uiEvent.salon
                // Keeps the selected day and sets only the hour and minute. For example, a date at
                // 01:00 with time "14:30" becomes the same day at 14:30.
                state.selectedDate = updateDateWithTime(state.selectedDate, uiEvent.time)
            }

            is BookingUiEvent.OnChangeService -> {
                state.selectedService = null
                state.selectedHairdresser = null
            }

            is BookingUiEvent.OnHairdresserSelect -> {
                val hairdresser = uiEvent.hairdresser

                // A null hairdresser clears the choice. Otherwise only the id and name are kept,
                // as a pair.
                state.selectedHairdresser = hairdresser?.let { h -> h.id to h.name }
                // Resets the time to 01:00 on the same day, dropping any time picked earlier.
                state.selectedDate = updateDateWithInitTime(state.selectedDate)
            }

            is BookingUiEvent.OnUserLoggedIn -> {
                _userLoggedInState.update { true }
                state.userLoggedWhileBooking = true
            }

            is BookingUiEvent.OnUserLoggedOut -> {
                _userLoggedInState.update { false }
            }

            is BookingUiEvent.OnCreateReservation -> {
                state.selectedContact = uiEvent.contact
                createReservation()
            }

            is BookingUiEvent.OnEditReservation -> {
                editReservation()
            }

            is BookingUiEvent.OnLogoutUser -> {
                logoutUser()
            }

            is BookingUiEvent.OnGoBackToReservationSlots -> {
                state.reservationResult = null
            }

            is BookingUiEvent.OnAddToCalendar -> {
                handleAddToCalendar(uiEvent.summaryBooking)
            }
        }
        // Runs after every branch, including those that only launch work. It publishes the changed
        // object and saves a snapshot of it.
        updateState(state)
    }

    fun initWithArgs(args: BookingArgs) {
        // A RenderData already present, whether restored from the SavedStateHandle or built by an
        // earlier call, wins over the args. Only loading is turned off, so the flow is not loaded
        // again when the screen is recreated.
        if (uiState.value is BookingUiState.RenderData) {
            _isLoading.update { false }
            return
        }

        when (args) {
            is BookingArgs.NewBooking -> handleNewBooking()
            is BookingArgs.NewBookingWithData -> handleNewBookingWithData(args)
            is BookingArgs.EditBooking -> handleEditBooking(args)
            is BookingArgs.QuickBooking -> handleQuickBooking(args)
        }
    }

    private fun handleNewBooking() {
        val state = BookingUiState.RenderData()
        val user = userStore.user
        // The preferred salon takes precedence over the suggested one.
        val salon = user.preferredSalon ?: user.suggestedSalon

        if (salon != null) {
            // With a known salon, the flow opens on the service list with the salon's city already
            // selected, and services are fetched for that salon only. Without one, it opens on the
            // city list.
            state.copy(startScreen = BookingScreenType.ServiceList).apply {
                selectedCity = City(salon.city)
            }.also { updateState(it) }

            fetchServices(salon.city, salon)
        } else {
            state.copy(startScreen = BookingScreenType.CityList).also { updateState(it) }
            fetchCityList()
        }
    }

    private fun handleNewBookingWithData(args: BookingArgs.NewBookingWithData) {
        // The flow opens on the Reservation screen; the collector fills this state from the loaded
        // data and the args.
        val state = BookingUiState.RenderData(startScreen = BookingScreenType.Reservation)

        viewModelScope.launch(ioDispatcher) {
            // Cities, the salon's services and the first slots load together, then the service
            // and salon from the args are selected.
            flow { loadNewBooking(this@BookingViewModel, args) }
                .onStart { showNewBookingLoading(this@BookingViewModel) }
                .onCompletion { _isLoading.update { false } }
                .catch { with(NewBookingWithDataErrorHandler(this@BookingViewModel)) { invoke(it) } }
                .collect(NewBookingWithDataCollector(state, this@BookingViewModel, args))
        }
    }

    private fun handleEditBooking(args: BookingArgs.EditBooking) {
        // reservationId is set only here, and editReservation's requireNotNull depends on it.
        val state = BookingUiState.RenderData(
            reservationId = args.reservationId,
            startScreen = BookingScreenType.ServiceList
        )

        viewModelScope.launch(ioDispatcher) {
            // The visit loads first; the services come from its city and salon.
            flow { loadEditBooking(this@BookingViewModel, args) }
                .onStart { showEditBookingLoading(this@BookingViewModel) }
                .onCompletion { hideEditBookingLoading(this@BookingViewModel, it) }
                .catch { throwable -> _error.update { throwable } }
                .collect(EditBookingRenderCollector(state, this@BookingViewModel))
        }
    }

    private fun handleQuickBooking(args: BookingArgs.QuickBooking) {
        val state = BookingUiState.RenderData(startScreen = BookingScreenType.UserForm)

        viewModelScope.launch(ioDispatcher) {
            // The salon, service, time and hairdresser come from the args, so the flow opens on
            // the user form.
            val block = QuickBookingFlowBlock(this@BookingViewModel, args)
            flow { with(block) { invoke() } }
                .onStart { with(QuickBookingStartHandler(this@BookingViewModel)) { invoke() } }
                .onCompletion { _isLoading.update { false } }
                .catch { with(QuickBookingErrorHandler(this@BookingViewModel)) { invoke(it) } }
                .collect(QuickBookingCollector(state, this@BookingViewModel, args))
        }
    }

    /**
     * Loading start, loading end, errors and results each go to their own handler object, which
     * receives this view model.
     */
    private fun fetchCityList() {
        viewModelScope.launch(ioDispatcher) {
            getCityListUseCase(GetCityListUseCase.Params)
                .onStart { CityListLoadingStart(this@BookingViewModel)(this) }
                .onCompletion { CityListLoadingEnd(this@BookingViewModel)(this, it) }
                .catch { CityListErrorCollector(this@BookingViewModel)(this, it) }
                .collect(CityListResultCollector(this@BookingViewModel))
        }
    }

    /**
     * The default null salon makes the launched load list every service of the city. The inner
     * call with the salon first resolves to a different fetchServices, not back to this one.
     */
    private fun fetchServices(cityName: String, salon: SalonSimple? = null) {
        viewModelScope.launch(ioDispatcher) {
            // A null salon lists every service of the city.
            fetchServices(salon, cityName)
        }
    }

    private fun fetchReservationSlots() {
        val state = uiState.value as? BookingUiState.RenderData ?: return
        // Slots need both a city and a service. For example, a date chosen before any service only
        // stores the date and fetches nothing.
        if (state.selectedCity == null || state.selectedService == null) return

        viewModelScope.launch(ioDispatcher) {
            fetchReservationSlots(state)
        }
    }

    private fun createReservation() {
        // A missing city, salon, service or contact makes requireNotNull throw
        // IllegalArgumentException on the calling thread, before any coroutine starts. The
        // hairdresser is optional: with none selected, both hairdresserId and hairdresserName are
        // null.
        val state = uiState.value as? BookingUiState.RenderData ?: return

        val params = CreateBookingUseCase.Params(
            city = requireNotNull(state.selectedCity),
            salon = requireNotNull(state.selectedSalon),
            dateTime = state.selectedDate,
            service = requireNotNull(state.selectedService),
            contact = requireNotNull(state.selectedContact),
            hairdresserId = state.selectedHairdresser?.first,
            hairdresserName = state.selectedHairdresser?.second
        )

        viewModelScope.launch(ioDispatcher) {
            // The result, an error result included, goes into the state captured when the call
            // started, not into uiState as it is now.
            createBookingUseCase(params)
                .onStart { CreateReservationLoadingStart(this@BookingViewModel)(this) }
                .onCompletion { CreateReservationLoadingEnd(this@BookingViewModel)(this, it) }
                .catch { CreateReservationErrorCollector(this@BookingViewModel)(this, it) }
                .collect(CreateReservationResultCollector(state, this@BookingViewModel))
        }
    }

    private fun editReservation() {
        // Same requirements as createReservation, plus reservationId, which only handleEditBooking
        // sets.
        val state = uiState.value as? BookingUiState.RenderData ?: return

        val params = EditBookingUseCase.Params(
            reservationId = requireNotNull(state.reservationId),
            city = requireNotNull(state.selectedCity),
            salon = requireNotNull(state.selectedSalon),
            dateTime = state.selectedDate,
            service = requireNotNull(state.selectedService),
            contact = requireNotNull(state.selectedContact),
            hairdresserId = state.selectedHairdresser?.first,
            hairdresserName = state.selectedHairdresser?.second
        )

        viewModelScope.launch(ioDispatcher) {
            editBookingUseCase(params)
                .onStart { EditReservationLoadingStart(this@BookingViewModel)(this) }
                .onCompletion { EditReservationLoadingEnd(this@BookingViewModel)(this, it) }
                .catch { EditReservationErrorCollector(this@BookingViewModel)(this, it) }
                .collect(EditReservationResultCollector(state, this@BookingViewModel))
        }
    }

    internal fun findHairdresser(
        hairdresserId: String?,
        hairdresserList: List<ReservationSlotHairdresser>
    ): Pair<String, String>? {
        // Returns the id and name of the first entry whose id equals hairdresserId. If no entry
        // matches, it returns null.
        return hairdresserList.firstNotNullOfOrNull { reservation ->
            if (reservation.id == hairdresserId) reservation.id to reservation.name
            else null
        }
    }

    internal fun findCity(cityOrCityGroup: String, cityList: List<City>): City {
        // A name that is not in the list still gives a City. For example, "X" with no entry named
        // "X" gives City(name = "X").
        return cityList.firstNotNullOfOrNull { city ->
            if (city.name == cityOrCityGroup) city
            else null
        } ?: City(name = cityOrCityGroup)
    }

    // Expects time in "HH:mm" form
    internal fun updateDateWithTime(dateTime: DateTime, time: String): DateTime {
        // The destructuring needs at least two parts, so "9" throws IndexOutOfBoundsException, and
        // extra parts are ignored. "09:05" gives hour 9 and minute 5. A part that is not a number
        // makes toInt throw NumberFormatException. Seconds and milliseconds are kept.
        val (hour, minute) = time.split(":")
        return dateTime.withHourOfDay(hour.toInt()).withMinuteOfHour(minute.toInt())
    }

    internal fun updateDateWithInitTime(dateTime: DateTime): DateTime {
        // Seconds and milliseconds of the input are kept. For example, 15:45 on any day becomes
        // 01:00 on that same day.
        return dateTime.withHourOfDay(1).withMinuteOfHour(0)
    }

    private fun logoutUser() {
        // Runs on viewModelScope's default dispatcher, not ioDispatcher. runCatching drops any
        // failure, and OnUserLoggedOut is sent either way, so the logged-in flag becomes false
        // even when the logout call failed.
        viewModelScope.launch {
            runCatching { logoutUserUseCase() }
            onUiEvent(BookingUiEvent.OnUserLoggedOut)
        }
    }

    private fun handleAddToCalendar(summaryBooking: SummaryBooking) {
        val state = uiState.value as? BookingUiState.RenderData ?: return

        viewModelScope.launch {
            // Sets reservationResult directly on the state object captured above, with no
            // updateState call here. Any failure of the calendar use case is dropped by
            // runCatching.
            runCatching {
                val booking = addToCalendarUseCase(summaryBooking)
                state.reservationResult = CreateBookingUseCase.Result.Success(booking)
            }
        }
    }

    internal fun updateState(state: BookingUiState.RenderData) {
        // The live object is published, but the saved value is state.snapshot(). Later in-place
        // changes reach the SavedStateHandle only at the next updateState.
        _uiState.update { state }
        savedStateHandle[KEY_BOOKING_STATE] = state.snapshot()
    }
}
