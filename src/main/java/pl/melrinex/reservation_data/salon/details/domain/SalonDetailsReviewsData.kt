/*
 * Holds one salon review with an optional owner reply and turns their timestamps into localized
 * "time ago" text. Both public date methods go through parseToDisplayDate. That method measures
 * the period from the timestamp to now and chooses a plurals resource for the largest unit. A
 * Context is needed because the text comes from the app's plurals resources.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder

import pl.melrinex.reservation_data.R

@Parcelize
data class SalonDetailsReviewsData(
    val authorImage: String,
    val authorTitle: String,
    val ownerAnswer: String?,
    val ownerAnswerTimestamp: DateTime?,
    val reviewRating: Double,
    val reviewText: String,
    val reviewTimestamp: DateTime
) : Parcelable {
    fun reviewDisplayDate(context: Context) = parseToDisplayDate(
        context,
        reviewTimestamp
    )

    /**
     * Returns null when there is no owner answer timestamp; otherwise gives the same kind of text
     * as the review date.
     */
    fun ownerAnswerDisplayDate(context: Context) = ownerAnswerTimestamp?.let {
        parseToDisplayDate(
            context, it
        )
    }

    // Describes the time elapsed since dateTime using its largest non-zero unit.
    private fun parseToDisplayDate(
        context: Context,
        dateTime: DateTime,
    ): String {
        // Fields print from smallest to largest and zero fields are skipped, so 1 year, 2 months
        // and 3 days prints "3D\n2M\n1Y" and the last line holds the largest unit. Minutes and
        // seconds are never printed.
        val elapsed = PeriodFormatterBuilder()
            .appendHours()
            .appendSuffix("H")
            .appendSeparator("\n")
            .appendDays()
            .appendSuffix("D")
            .appendSeparator("\n")
            .appendWeeks()
            .appendSuffix("W")
            .appendSeparator("\n")
            .appendMonths()
            .appendSuffix("M")
            .appendSeparator("\n")
            .appendYears()
            .appendSuffix("Y")
            .appendSeparator("\n")
            .printZeroNever()
            .toFormatter()
            .print(Period(dateTime, DateTime.now()))

        val lastValue = elapsed.split("\n").last()
        // When less than an hour has passed, every listed field is zero and nothing prints, so the
        // result is an empty string.
        if (lastValue.isEmpty()) return ""
        val timeType = lastValue.last()
        // The unit letter is the final character and the rest is the count, so "1Y" gives value 1
        // and selects the years plural.
        val value = lastValue.dropLast(1).toInt()
        return when (timeType) {
            'H' -> context.resources.getQuantityString(R.plurals.template_hours_ago, value, value)
            'D' -> context.resources.getQuantityString(R.plurals.template_days_ago, value, value)
            'W' -> context.resources.getQuantityString(R.plurals.template_weeks_ago, value, value)
            'M' -> context.resources.getQuantityString(R.plurals.template_months_ago, value, value)
            'Y' -> context.resources.getQuantityString(R.plurals.template_years_ago, value, value)
            else -> ""
        }
    }
}
