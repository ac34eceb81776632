/*
 * Compares the values sent in a create or edit booking request with the booking summary returned
 * for it, and reports each field that differs to Firebase Crashlytics. Both public overloads build
 * the same six field pairs (city, service id, salon id, salon name, hairdresser name, start time),
 * keep those whose isDiscrepancy is true, and pass each one to logDiscrepancy. logDiscrepancy
 * attaches custom keys and records a non-fatal exception, so one booking can produce several
 * reports.
 */
package pl.melrinex.reservation_data.booking.userform.usecase

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import javax.inject.Inject
import kotlinx.serialization.json.Json
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import timber.log.Timber

/**
 * The injected Json is used only to serialize EventBody into the "body" key.
 */
class DiscrepancyLogger @Inject constructor(private val json: Json) {

    fun maybeLogDiscrepancy(param: CreateBookingUseCase.Params, summaryBooking: SummaryBooking) {
        // Start times are compared as strings cut to the minute, so 10:30:15 and 10:30:45 both
        // become ...T10:30 and do not count as a mismatch.
        listOf(
            PotentialDiscrepancy(param.salon.cityOrCityGroup, summaryBooking.city, "city"),
            PotentialDiscrepancy(param.serviceId, summaryBooking.service.id, "serviceId"),
            PotentialDiscrepancy(param.salonId, summaryBooking.salon.id, "salonId"),
            PotentialDiscrepancy(param.salon.name, summaryBooking.salon.name, "salonName"),
            PotentialDiscrepancy(
                param.hairdresserName,
                summaryBooking.selectedHairdresser,
                "hairdresserName"
            ),
            PotentialDiscrepancy(
                param.dateTime.toString("yyyy-MM-dd'T'HH:mm"),
                summaryBooking.dateAndTimeOfVisit.toString("yyyy-MM-dd'T'HH:mm"),
                "startDateTime"
            )
        ).filter {
            // If no pair is flagged, nothing is logged or sent.
            it.isDiscrepancy
        }.forEach {
            // EventBody holds the request's values, not the summary's; it carries the hairdresser
            // id, while the comparison above uses the name.
            logDiscrepancy(
                ReservationMode.CREATE, summaryBooking.id, it, EventBody(
                    dateTime = param.dateTime.toString("yyyy-MM-dd'T'HH:mm"),
                    salonId = param.salonId,
                    serviceId = param.serviceId,
                    hairdresserId = param.hairdresserId
                )
            )
        }
    }

    /**
     * Same comparison as the create overload; only the mode sent with each report differs.
     */
    fun maybeLogDiscrepancy(param: EditBookingUseCase.Params, summaryBooking: SummaryBooking) {
        listOf(
            PotentialDiscrepancy(param.salon.cityOrCityGroup, summaryBooking.city, "city"),
            PotentialDiscrepancy(param.serviceId, summaryBooking.service.id, "serviceId"),
            PotentialDiscrepancy(param.salonId, summaryBooking.salon.id, "salonId"),
            PotentialDiscrepancy(param.salon.name, summaryBooking.salon.name, "salonName"),
            PotentialDiscrepancy(
                param.hairdresserName,
                summaryBooking.selectedHairdresser,
                "hairdresserName"
            ),
            PotentialDiscrepancy(
                param.dateTime.toString("yyyy-MM-dd'T'HH:mm"),
                summaryBooking.dateAndTimeOfVisit.toString("yyyy-MM-dd'T'HH:mm"),
                "startDateTime"
            )
        ).filter {
            it.isDiscrepancy
        }.forEach {
            logDiscrepancy(
                ReservationMode.EDIT, summaryBooking.id, it, EventBody(
                    dateTime = param.dateTime.toString("yyyy-MM-dd'T'HH:mm"),
                    salonId = param.salonId,
                    serviceId = param.serviceId,
                    hairdresserId = param.hairdresserId
                )
            )
        }
    }

    private fun logDiscrepancy(
        mode: ReservationMode,
        reservationId: String,
        potentialDiscrepancy: PotentialDiscrepancy,
        body: EventBody
    ) {
        Timber.d("Discrepancy detected: $potentialDiscrepancy")
        val customValues = mutableMapOf(
            "reservationMode" to mode.text,
            "reservationId" to reservationId,
            "body" to json.encodeToString(EventBody.serializer(), body),
            "field" to potentialDiscrepancy.field,
            "expected_value" to potentialDiscrepancy.requireExpected,
            "actual_value" to potentialDiscrepancy.requireActual
        )

        val crashlytics = Firebase.crashlytics
        // Keys are set before recordException so the report carries them; with several mismatches,
        // each call overwrites the previous values before recording its own exception.
        customValues.forEach { (key, value) ->
            crashlytics.setCustomKey(key, value)
        }
        // Recorded as a non-fatal exception, so the app keeps running.
        crashlytics.recordException(ReservationDataDiscrepancyDetected())
    }
}
