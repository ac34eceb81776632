/*
 * Builds the one-line place and time text for the booking form from the city, the salon's street,
 * the visit date and a localized word for the hour, in that order.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.util

import android.content.Context

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.userform.domain.UserFormWrapper
import pl.quanenex.ajeanlouisdavid.util.SalonUtil

object UserFormUtil {

    private const val DATE_FORMAT = "EEEE, d MMMM YYYY"
    private const val TIME_FORMAT = "HH:mm"

    /**
     * The date is formatted twice, as "EEEE, d MMMM YYYY" and then as "HH:mm", for example "…,
     * 14:05" after the hour word.
     */
    fun getPlaceText(context: Context, userFormWrapper: UserFormWrapper): String =
            "${userFormWrapper.city}, ${SalonUtil.getStreet(userFormWrapper.salon)}, ${userFormWrapper.date.toString(DATE_FORMAT)} ${context.getString(R.string.hour)} ${userFormWrapper.date.toString(TIME_FORMAT)}"
}
