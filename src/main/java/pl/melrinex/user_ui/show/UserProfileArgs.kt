/*
 * Parcelable launch argument holding a profile screen scroll offset, which defaults to 0f.
 */
package pl.melrinex.user_ui.show

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfileArgs(
    val screenScrollOffset: Float = 0f
) : Parcelable
