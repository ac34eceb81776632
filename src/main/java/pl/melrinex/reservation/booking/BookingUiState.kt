/*
 * Holds the booking flow's screen state: either the Empty marker or RenderData. The constructor
 * values of RenderData are its parcelable form, and they seed the Compose mutable state properties
 * that the UI reads and writes. The state properties are ignored on parcel, so snapshot() must
 * fold the current selections back into constructor values before the state is saved.
 */
package pl.melrinex.reservation.booking

import android.location.Location
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.reservation_data.R
import pl.melrinex.reservation_data.booking.userform.usecase.CreateBookingUseCase
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Contact
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot
import pl.melrinex.reservation_data.salon.details.domain.Service

sealed interface BookingUiState : Parcelable {
  @Parcelize
  data object Empty : BookingUiState

  @Parcelize
  data class RenderData(
    var reservationId: String? = null,
    val startScreen: BookingScreenType = BookingScreenType.CityList,
    private val _cityList: List<City> = emptyList(),
    private val _serviceList: List<Service> = emptyList(),
    private val _slotList: List<ReservationSlot> = emptyList(),
    private val _userLocation: Location? = null,
    private val _city: City? = null,
    private val _service: Service? = null,
    private val _salon: SalonBasic? = null,
    private val _hairdresser: Pair<String, String>? = null,
    private val _contact: Contact? = null,
    private val _dateTime: DateTime = initDateTime
  ) : BookingUiState {
    /**
     * Each state property starts from its underscore constructor value. Later writes change only
     * the state, so equals, hashCode and parceling keep seeing the original constructor values
     * until snapshot() is called.
     */
    @IgnoredOnParcel
    var cityList: List<City> by mutableStateOf(_cityList)
    @IgnoredOnParcel
    var serviceList: List<Service> by mutableStateOf(_serviceList)
    @IgnoredOnParcel
    var reservationSlotList: List<ReservationSlot> by mutableStateOf(_slotList)
    @IgnoredOnParcel
    var userLocation: Location? by mutableStateOf(_userLocation)
    @IgnoredOnParcel
    var selectedCity: City? by mutableStateOf(_city)
    @IgnoredOnParcel
    var selectedService: Service? by mutableStateOf(_service)
    @IgnoredOnParcel
    var selectedSalon: SalonBasic? by mutableStateOf(_salon)
    @IgnoredOnParcel
    var selectedHairdresser: Pair<String, String>? by mutableStateOf(_hairdresser)
    @IgnoredOnParcel
    var selectedContact: Contact? by mutableStateOf(_contact)
    @IgnoredOnParcel
    var selectedDate by mutableStateOf(_dateTime)

    /**
     * These two are not constructor values, so snapshot() does not carry them. A copy starts with
     * a null result and false.
     */
    var reservationResult by mutableStateOf<CreateBookingUseCase.Result?>(value = null)
    var userLoggedWhileBooking by mutableStateOf(value = false)

    /**
     * Only a non-null reservationId turns on editing, for example the id of an existing booking.
     * titleResId then picks the edit label instead of the booking label.
     */
    val isEditing: Boolean get() = reservationId != null
    val titleResId: Int get() = if (isEditing) R.string.label_edit_reservation else R.string.label_booking

    // The placeholder hour of initDateTime means no date has been picked yet
    val isDateSelected: Boolean
      get() = selectedDate.hourOfDay != initDateTime.hourOfDay

    /**
     * Builds a new RenderData whose constructor values are the current state. For example, after
     * the user picks a city, the copy's _city is that city, so parceling keeps the choice.
     */
    fun snapshot(): RenderData = RenderData(
      reservationId = reservationId,
      startScreen = startScreen,
      _cityList = cityList,
      _serviceList = serviceList,
      _slotList = reservationSlotList,
      _userLocation = userLocation,
      _city = selectedCity,
      _service = selectedService,
      _salon = selectedSalon,
      _hairdresser = selectedHairdresser,
      _contact = selectedContact,
      _dateTime = selectedDate
    )
  }
}
