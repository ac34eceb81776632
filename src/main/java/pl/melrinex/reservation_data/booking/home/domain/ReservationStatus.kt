/*
 * Works out whether a reservation is upcoming, in progress or finished by comparing its start time
 * and length in minutes with the current time. Each status holds the string resource id for its
 * label.
 */
package pl.melrinex.reservation_data.booking.home.domain

import org.joda.time.DateTime
import pl.melrinex.reservation_data.R

enum class ReservationStatus(val textResId: Int) {
    UPCOMING(R.string.label_upcoming_reservation),
    IN_PROGRESS(R.string.label_in_progress),
    FINISHED(R.string.label_finished);

    companion object {
        @JvmStatic
        fun getStatus(date: DateTime, duration: Int): ReservationStatus {
            // The end time is checked first. A 60-minute reservation starting at 10:00 is FINISHED
            // after 11:00 and IN_PROGRESS between 10:00 and 11:00.
            return if (date.plusMinutes(duration).isBeforeNow) {
                FINISHED
            } else {
                if (date.isBeforeNow) IN_PROGRESS else UPCOMING
            }
        }
    }
}
