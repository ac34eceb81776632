/*
 * Formats a DateTime as full weekday, day, month name and year, with the first letter capitalised.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.util

import org.joda.time.DateTime

object SummaryBookingUtil {

  private const val DATE_FORMAT = "EEEE, d MMMM YYYY"

  fun getFormattedDateWithDay(dateTime: DateTime): String {
    return dateTime.toString(DATE_FORMAT).capitalize()
  }
}
