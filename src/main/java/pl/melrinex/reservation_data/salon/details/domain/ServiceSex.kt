/*
 * Maps each service sex to the short code used by the server and a display string resource.
 */
package pl.melrinex.reservation_data.salon.details.domain

import androidx.annotation.StringRes
import pl.melrinex.reservation_data.R

enum class ServiceSex(
    val valueServer: String,
    @StringRes val nameResId: Int
) {
    FEMALE("F", R.string.label_feminine),
    MALE("M", R.string.label_masculine)
}
