/*
 * Maps the user's sex between server codes and string resources, with UNKNOWN covering absent or
 * unrecognized values.
 */
package pl.melrinex.user_data.domain

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import pl.melrinex.design.R

@Parcelize
enum class UserSex(
    val serverValue: String?,
    val stringRes: Int?,
    @StringRes val editableStringRes: Int,
) : Parcelable {
    FEMALE(
        "F",
        stringRes = R.string.label_sex_women,
        editableStringRes = R.string.label_sex_women,
    ),
    MALE(
        "M",
        stringRes = R.string.label_sex_men,
        editableStringRes = R.string.label_sex_men,
    ),
    /**
     * Has no server code or display string, but still gives an editable label for declining to
     * answer.
     */
    UNKNOWN(
        null,
        stringRes = null,
        editableStringRes = R.string.label_do_not_want_to_provide,
    );

    companion object {
        /**
         * A null value matches UNKNOWN directly, and any unmatched code such as "X" also falls
         * back to UNKNOWN.
         */
        fun fromServerValue(value: String?) =
            entries.firstOrNull { it.serverValue == value } ?: UNKNOWN
    }
}
