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

class BookingViewModel @Inject constructor(
    private val getCityListUseCase: GetCityListUseCase,
    private val getServiceListByCityUseCase: GetServiceListByCityUseCase,
    private val getServiceListByCityAndSalonUseCase: GetServiceListByCityAndSalonUseCase,
    private val getReservationSlotsUseCase: GetReservationSlotsUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val createBookingUseCase: CreateBookingUseCase,
    private val editBookingUseCase: EditBookingUseCase,
    private val getVisitUseCase: GetVisitUseCase,
    private val addToCalendarUseCase: AddVisitCalendarEventUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
    val visitStore: VisitStore,
    val userStore: UserStore
) : StateViewModel<BookingUiState>(
    savedStateHandle.get<BookingUiState>("KEY_BOOKING_STATE") ?: BookingUiState.Empty
) {

    /**
     * Seeded once from userStore at construction, then driven only by the login and logout events.
     */
    private val _userLoggedInState = MutableStateFlow(userStore.isLoggedIn)
    val userLoggedInState: StateFlow<Boolean> = _userLoggedInState.asStateFlow()

    fun onUiEvent(uiEvent: BookingUiEvent) {
        // Events arriving before initialisation has produced RenderData are dropped.
        val state = uiState.value as? BookingUiState.RenderData ?: return

        when (uiEvent) {
            is BookingUiEvent.OnCitySelect -> {
                state.selectedCity = uiEvent.city
                fetchServices(uiEvent.city.name)
            }

            is BookingUiEvent.OnChangeCity -> {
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
                state.selectedDate = uiEvent.date
                // Slots depend on the date, so a hairdresser chosen for the old date is dropped
                // before refetching.
                state.selectedHairdresser = null
                fetchReservationSlots()
            }

            is BookingUiEvent.OnSalonAndTimeSelect -> {
                state.selectedSalon = uiEvent.salon
                // Merges the chosen "HH:mm" slot into the selected day.
                state.selectedDate = updateDateWithTime(state.selectedDate, uiEvent.time)
            }

            is BookingUiEvent.OnChangeService -> {
                state.selectedService = null
                state.selectedHairdresser = null
            }

            is BookingUiEvent.OnHairdresserSelect -> {
                val hairdresser = uiEvent.hairdresser

                state.selectedHairdresser = hairdresser?.let { h -> h.id to h.name }
                // Picking a hairdresser keeps the day but resets the time to 01:00. For example,
                // 14:30 on the selected day becomes 01:00 on that day.
                state.selectedDate = updateDateWithInitTime(state.selectedDate)
            }

            is BookingUiEvent.OnUserLoggedIn -> {
                _userLoggedInState.update { true }
                // Recorded in the booking state so it survives in the saved snapshot.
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
        // Each branch mutates the same RenderData instance in place. This single call then
        // publishes it and writes the snapshot, including for events that only start async work.
        updateState(state)
    }

    fun initWithArgs(args: BookingArgs) {
        // State restored from savedStateHandle, or left by an earlier call, is already RenderData.
        // In that case nothing is reloaded and only the loading flag is cleared.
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
        // The preferred salon takes priority over the suggested one. With neither, the flow starts
        // from the city list.
        val salon = user.preferredSalon ?: user.suggestedSalon

        if (salon != null) {
            // selectedCity is set on the copy that gets published, not on the base state.
            state.copy(screenType = BookingScreenType.ServiceList).apply {
                selectedCity = City(salon.city)
            }.also { updateState(it) }

            fetchServices(salon.city, salon)
        } else {
            state.copy(screenType = BookingScreenType.CityList).also { updateState(it) }
            fetchCityList()
        }
    }

    private fun handleNewBookingWithData(args: BookingArgs.NewBookingWithData) {
        val state = BookingUiState.RenderData(screenType = BookingScreenType.Reservation)

        viewModelScope.launch(ioDispatcher) {
            flow { emit(getVisitUseCase(args.visitId)) }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { visit ->
                    state.apply {
                        selectedSalon = visit.reservation.salon
                        selectedService = visit.service
                        selectedDate = visit.reservation.startsAt
                        selectedHairdresser = visit.reservation.hairdresser?.let { name ->
                            findHairdresser(name, visit.hairdresserList)
                        }
                        reservationList = visit.hairdresserList
                        hairdresserTimeSlotList = visit.timeSlots.mapValues { it.value.toList() }
                        // With an empty list, findCity always falls back to City(name = salon
                        // city).
                        selectedCity = findCity(
                            cityOrCityGroup = visit.reservation.salon.city,
                            cityList = emptyList()
                        )
                        // Name and phone come from the current user's profile; only the note comes
                        // from the visit.
                        val user = userStore.user
                        selectedContact = Contact(
                            firstname = user.firstname,
                            lastname = user.lastname,
                            phone = user.phone,
                            note = visit.reservation.note
                        )
                    }
                    updateState(state)
                }
        }
    }

    private fun handleEditBooking(args: BookingArgs.EditBooking) {
        // Only the edit path sets reservationId, and editReservation requires it to be non-null.
        val state = BookingUiState.RenderData(
            reservationId = args.reservationId,
            screenType = BookingScreenType.ServiceList
        )

        viewModelScope.launch(ioDispatcher) {
            flow { emit(getVisitUseCase(args.visitId)) }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { visit ->
                    state.apply {
                        selectedSalon = visit.reservation.salon
                        selectedService = visit.service
                        selectedDate = visit.reservation.startsAt
                        selectedHairdresser = visit.reservation.hairdresser?.let { name ->
                            findHairdresser(name, visit.hairdresserList)
                        }
                        reservationList = visit.hairdresserList
                        hairdresserTimeSlotList = visit.timeSlots.mapValues { it.value.toList() }
                        selectedContact = Contact(visit.reservation.contact)
                    }
                    updateState(state)
                    // Runs after the visit is published, so fetchServices reads it from uiState
                    // and adds serviceList scoped to the visit's salon.
                    fetchServices(visit.reservation.salon.city, visit.reservation.salon)
                }
        }
    }

    private fun handleQuickBooking(args: BookingArgs.QuickBooking) {
        val state = BookingUiState.RenderData(screenType = BookingScreenType.UserForm)

        viewModelScope.launch(ioDispatcher) {
            flow { emit(getVisitUseCase(args.visitId)) }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { visit ->
                    state.apply {
                        selectedSalon = visit.reservation.salon
                        selectedService = visit.service
                        selectedDate = visit.reservation.startsAt
                        selectedCity = findCity(
                            cityOrCityGroup = visit.reservation.salon.city,
                            cityList = emptyList()
                        )
                    }
                    updateState(state)
                    // Fetches by city only. On success, fetchServices sets screenType to
                    // ServiceList, replacing the UserForm set above.
                    fetchServices(visit.reservation.salon.city)
                }
        }
    }

    private fun fetchCityList() {
        viewModelScope.launch(ioDispatcher) {
            // On failure, the error carries this same fetch as its retry action.
            getCityListUseCase(GetCityListUseCase.Params)
                .catch { throwable -> _error.update { throwable.toException(::fetchCityList) } }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { result ->
                    if (result.isSuccess) {
                        // Results are applied to whatever state is current when they arrive and
                        // published through _uiState directly. savedStateHandle is not written
                        // until the next updateState.
                        val prevState = uiState.value
                        if (prevState is BookingUiState.RenderData) {
                            prevState.apply {
                                screenType = BookingScreenType.CityList
                                cityList = result.cities
                                cityGroupList = result.cityGroupList
                            }
                        }
                        // If the state is not RenderData, it is republished unchanged.
                        _uiState.update { prevState }
                    }
                }
        }
    }

    private fun fetchServices(cityName: String, salon: SalonSimple? = null) {
        viewModelScope.launch(ioDispatcher) {
            val flow = if (salon != null) {
                getServiceListByCityAndSalonUseCase(
                    params = GetServiceListByCityAndSalonUseCase.Params(cityName, salon.id)
                )
            } else {
                getServiceListByCityUseCase(GetServiceListByCityUseCase.Params(cityName))
            }

            flow
                .catch { throwable ->
                    _error.update { throwable.toException(errorAction = { fetchServices(cityName, salon) }) }
                }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { result ->
                    if (result.isSuccess) {
                        val prevState = uiState.value
                        if (prevState is BookingUiState.RenderData) {
                            prevState.apply {
                                screenType = BookingScreenType.ServiceList
                                serviceList = result.serviceList
                            }
                        }
                        _uiState.update { prevState }
                    }
                }
        }
    }

    private fun fetchReservationSlots() {
        // The fetch silently does nothing until both a city and a service are selected. Params
        // capture the values at call time.
        val state = uiState.value as? BookingUiState.RenderData ?: return
        val city = state.selectedCity ?: return
        val service = state.selectedService ?: return

        viewModelScope.launch(ioDispatcher) {
            getReservationSlotsUseCase(
                params = GetReservationSlotsUseCase.Params(
                    city = city,
                    service = service,
                    startsAt = state.selectedDate,
                    userLocation = state.userLocation
                )
            ).catch { throwable -> _error.update { throwable.toException(errorAction = ::fetchReservationSlots) } }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { result ->
                    if (result.isSuccess) {
                        val prevState = uiState.value
                        if (prevState is BookingUiState.RenderData) {
                            prevState.apply {
                                screenType = BookingScreenType.Reservation
                                reservationList = result.hairdresserList
                                // mapValues builds a new map with the same lists.
                                hairdresserTimeSlotList = result.timeSlots.mapValues { it.value }
                            }
                        }
                        _uiState.update { prevState }
                    }
                }
        }
    }

    private fun createReservation() {
        val state = uiState.value as? BookingUiState.RenderData ?: return

        // Any of these requireNotNull checks throws IllegalArgumentException here, on the caller's
        // thread and before launch, so the flow's catch never sees it. Only the hairdresser is
        // optional.
        val params = CreateBookingUseCase.Params(
            city = requireNotNull(state.selectedCity),
            salon = requireNotNull(state.selectedSalon),
            startsAt = state.selectedDate,
            service = requireNotNull(state.selectedService),
            contact = requireNotNull(state.selectedContact),
            hairdresserId = state.selectedHairdresser?.first,
            hairdresserName = state.selectedHairdresser?.second
        )

        viewModelScope.launch(ioDispatcher) {
            createBookingUseCase(params)
                .catch { throwable -> _error.update { throwable.toException(::createReservation) } }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { result ->
                    if (result.isSuccess) {
                        // The result goes into the state captured when the call started, not into
                        // uiState as it is now.
                        state.reservationResult = CreateBookingUseCase.Result.Success(result.booking)
                        updateState(state)
                    }
                }
        }
    }

    private fun editReservation() {
        val state = uiState.value as? BookingUiState.RenderData ?: return

        val params = EditBookingUseCase.Params(
            reservationId = requireNotNull(state.reservationId),
            city = requireNotNull(state.selectedCity),
            salon = requireNotNull(state.selectedSalon),
            startsAt = state.selectedDate,
            service = requireNotNull(state.selectedService),
            contact = requireNotNull(state.selectedContact),
            hairdresserId = state.selectedHairdresser?.first,
            hairdresserName = state.selectedHairdresser?.second
        )

        viewModelScope.launch(ioDispatcher) {
            editBookingUseCase(params)
                .catch { throwable -> _error.update { throwable.toException(::editReservation) } }
                .onStart { _isLoading.update { true } }
                .onCompletion { _isLoading.update { false } }
                .collect { result ->
                    if (result.isSuccess) {
                        // Edits report through the same Result type as creation, so both paths end
                        // in the same result state.
                        state.reservationResult = CreateBookingUseCase.Result.Success(result.booking)
                        updateState(state)
                    }
                }
        }
    }

    private fun findHairdresser(
        hairdresserId: String,
        hairdresserList: List<ReservationSlotHairdresser>
    ): Pair<String, String>? {
        // First entry whose id matches, or null if none does.
        return hairdresserList.firstNotNullOfOrNull { reservation ->
            if (reservation.id == hairdresserId) reservation.id to reservation.name
            else null
        }
    }

    private fun findCity(cityOrCityGroup: String, cityList: List<City>): City {
        return cityList.firstNotNullOfOrNull { city ->
            if (city.name == cityOrCityGroup) city
            else null
        } ?: City(name = cityOrCityGroup)
    }

    // Expects time in "HH:mm" form
    private fun updateDateWithTime(dateTime: DateTime, time: String): DateTime {
        // Expects "HH:mm": "09:30" gives hour 9 and minute 30. With no colon, destructuring throws
        // IndexOutOfBoundsException. Non-numeric parts throw NumberFormatException, and Joda
        // rejects out-of-range values.
        val (hour, minute) = time.split(":")
        return dateTime.withHourOfDay(hour.toInt()).withMinuteOfHour(minute.toInt())
    }

    private fun updateDateWithInitTime(dateTime: DateTime): DateTime {
        return dateTime.withHourOfDay(1).withMinuteOfHour(0)
    }

    private fun logoutUser() {
        // Runs on viewModelScope's default dispatcher. A failed logout is ignored, and the
        // logged-out event is dispatched either way.
        viewModelScope.launch {
            runCatching { logoutUserUseCase() }
            onUiEvent(BookingUiEvent.OnUserLoggedOut)
        }
    }

    private fun handleAddToCalendar(summaryBooking: SummaryBooking) {
        val state = uiState.value as? BookingUiState.RenderData ?: return

        viewModelScope.launch {
            // Failures are swallowed. The result is written into the captured state without
            // updateState, so it is neither emitted nor persisted here.
            runCatching {
                val booking = addToCalendarUseCase(summaryBooking)
                state.reservationResult = CreateBookingUseCase.Result.Success(booking)
            }
        }
    }

    private fun updateState(state: BookingUiState.RenderData) {
        _uiState.update { state }
        // Saved under the same key the constructor reads, so a recreated ViewModel resumes this
        // state.
        savedStateHandle["KEY_BOOKING_STATE"] = state.snapshot()
    }
}
