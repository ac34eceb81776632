/*
 * Picks a string resource id that labels a reservation's day: "today" or "tomorrow" relative to
 * the device clock, otherwise a short weekday name. Callers must resolve the id to text.
 */
package pl.melrinex.reservation_data

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

object ReservationUtil {

    fun getReservationDayShortNameRecognizeTodayAndTomorrow(dateTime: DateTime): Int {
        val now = DateTime.now()
        val dayOfYear = dateTime.dayOfYear
        return when {
            dayOfYear == now.dayOfYear -> R.string.label_today
            // plusDays(1) rolls over the year, so on the last day of the year tomorrow's dayOfYear
            // is 1.
            dayOfYear == now.plusDays(1).dayOfYear -> R.string.label_tomorrow
            else -> getReservationDayShortName(dateTime)
        }

    }

    fun getReservationDayShortName(dateTime: DateTime): Int {
        // Joda numbers weekdays 1 (Monday) to 7 (Sunday), so the else branch covers Sunday.
        return when (dateTime.dayOfWeek) {
            DateTimeConstants.MONDAY -> R.string.label_week_mon_short
            DateTimeConstants.TUESDAY -> R.string.label_week_tue_short
            DateTimeConstants.WEDNESDAY -> R.string.label_week_wed_short
            DateTimeConstants.THURSDAY -> R.string.label_week_thu_short
            DateTimeConstants.FRIDAY -> R.string.label_week_fr_short
            DateTimeConstants.SATURDAY -> R.string.label_week_sat_short
            else -> R.string.label_week_sun_short
        }
    }
}
