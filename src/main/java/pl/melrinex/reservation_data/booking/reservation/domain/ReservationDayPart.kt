/*
 * Labels parts of the day with hour ranges and checks whether a time's hour falls in one.
 */
package pl.melrinex.reservation_data.booking.reservation.domain

import pl.melrinex.reservation_data.R

enum class ReservationDayPart(
    val stringRes: Int,
    private val hourStart: Int,
    private val hourEnd: Int,
) {

    ALL(R.string.label_all, 0, 24),

    MORNING(R.string.label_day_part_morning, 0, 12),

    AFTERNOON(R.string.label_day_part_afternoon, 12, 18),

    EVENING(R.string.label_day_part_evening, 18, 24);

    fun isValidHour(hour: String): Boolean {
        // "09:30" gives 9, inside MORNING; end hours are exclusive, so 12 counts as AFTERNOON.
        return hour.take(2).toInt() in (hourStart until hourEnd)
    }
}
