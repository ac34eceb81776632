/*
 * Holds a birthday as day and month only, with no year. Validation and date building go through
 * BirthdayUtil, and dateString formats the result with the pattern "d MMMM".
 */
package pl.melrinex.user_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import pl.melrinex.core.util.BirthdayUtil

@Parcelize
@Serializable
data class UserBirthday(val day: Int, val month: Int) : Parcelable {

    fun isValid() = BirthdayUtil.isValidBirthDay(day, month)
    val dateString get() = BirthdayUtil.creteDateTime(day, month).toString("d MMMM")
}
