/*
 * Checks a day and month pair by building a Joda DateTime in fixed year 2000, treating any
 * exception as invalid.
 */
package pl.melrinex.core.util

import org.joda.time.DateTime

object BirthdayUtil {
    /**
     * Because 2000 is a leap year, 29 February is accepted.
     */
    private const val LEAP_YEAR = 2000

    fun isValidBirthDay(day: Int, month: Int) = try {
        creteDateTime(day, month)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * The day is set after the month, so 31 with month 4 throws.
     */
    fun creteDateTime(day: Int, month: Int): DateTime = DateTime.now()
        .withYear(LEAP_YEAR)
        .withMonthOfYear(month)
        .withDayOfMonth(day)
}
