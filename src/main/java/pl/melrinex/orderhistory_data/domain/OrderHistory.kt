/*
 * Holds one past order's summary and reformats its raw date string for display as day.month.year,
 * hour:minute.
 */
package pl.melrinex.orderhistory_data.domain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class OrderHistory(
    val orderId: String,
    val date: String,
    val status: String,
    val value: Double
) {
    /**
     * Builds new SimpleDateFormat instances on each call; both use the device's default locale.
     */
    fun getFormattedUpdateDate(): String {
        return SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
            .format(parseDate(date))
    }

    private fun parseDate(date: String): Date {
        // parse throws ParseException when the start of date cannot be parsed.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:SS", Locale.getDefault()).parse(date)!!
    }
}
