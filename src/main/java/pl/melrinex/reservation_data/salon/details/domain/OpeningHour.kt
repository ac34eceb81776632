/*
 * Holds one salon day's opening data and labels its date relative to the device's current date.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.content.Context
import org.joda.time.LocalDate
import pl.melrinex.reservation_data.R
import java.util.Locale

data class OpeningHour(
    val date: String,
    val salonId: String,
    val open: Boolean,
    val from: String?,
    val to: String?
) {
    fun displayDate(context: Context): String = with(LocalDate.now()) {
        val date = LocalDate.parse(this@OpeningHour.date)
        // Dates more than one day ahead, or in the past, fall to the Polish weekday name.
        when {
            this == date -> context.getString(R.string.label_today)
            this.plusDays(1) == date -> context.getString(R.string.label_tomorrow)
            else -> date.toString("EEEE", Locale("pl"))
        }
    }
}
