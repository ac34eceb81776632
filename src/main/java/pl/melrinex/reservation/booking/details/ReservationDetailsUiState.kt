/*
 * Describes what the reservation details screen renders: a loaded booking or an empty state, each
 * carrying the login flag. RenderData derives the id, the note flag and an ordered map of labels
 * to values from the booking, dropping null or empty fields.
 */
package pl.melrinex.reservation.booking.details

import pl.melrinex.reservation.R
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking

sealed class ReservationDetailsUiState(val isUserLoggedIn: Boolean) {

  data class RenderData(
    private val isLoggedIn: Boolean,
    val summaryBooking: SummaryBooking,
    val showReservationCanceledDialog: Boolean = false
  ): ReservationDetailsUiState(isLoggedIn) {

    val hasNote: Boolean get() = summaryBooking.hasNote

    val reservationId: String get() = summaryBooking.id

    /**
     * Keys are string resource ids. buildMap keeps insertion order, so rows appear in this order.
     * The map is rebuilt on each read.
     */
    val detailsMap: Map<Int, String> get() = buildMap {
      putIfNotNullOrEmpty(R.string.label_salon, summaryBooking.contractSalonName)
      putIfNotNullOrEmpty(R.string.label_city, summaryBooking.contractCityName)
      putIfNotNullOrEmpty(R.string.label_address, summaryBooking.contractStreetName)
      putIfNotNullOrEmpty(R.string.label_type_of_service, summaryBooking.contractMainService)
      putIfNotNullOrEmpty(R.string.label_visit_date, summaryBooking.contractVisitDate)
      putIfNotNullOrEmpty(R.string.label_time_of_visit, summaryBooking.timeReservation)
      // The joined name always contains a space, so this row is never dropped. Empty first and
      // last names still give " ".
      putIfNotNullOrEmpty(
        R.string.label_firstname_and_lastname,
        summaryBooking.firstName + " " + summaryBooking.lastName
      )
      putIfNotNullOrEmpty(R.string.label_phone_number, summaryBooking.phoneNumber)
      putIfNotNullOrEmpty(R.string.label_hairdressing, summaryBooking.contractHairDresserName)
    }

    private fun MutableMap<Int, String>.putIfNotNullOrEmpty(key: Int, value: String?) {
      if (value != null && value.isNotEmpty()) {
        put(key, value)
      }
    }
  }

  data class RenderEmpty(
    private val isLoggedIn: Boolean
  ): ReservationDetailsUiState(isLoggedIn)
}
