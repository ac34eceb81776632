/*
 * Both cases are Parcelable so they can travel as an intent extra, and each carries isOptional.
 */
package pl.melrinex.user_ui.emailcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * TypeEmail starts at the e-mail step; TypeCode sends a code to the given e-mail and starts at the
 * code step.
 */
sealed interface UserEmailCodeArgs : Parcelable {

    @Parcelize
    data class TypeEmail(val isOptional: Boolean) : UserEmailCodeArgs

    @Parcelize
    data class TypeCode(val email: String, val isOptional: Boolean) : UserEmailCodeArgs
}
