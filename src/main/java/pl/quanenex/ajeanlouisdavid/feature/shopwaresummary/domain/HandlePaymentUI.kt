/*
 * Holds an optional payment redirect URL and token as a parcelable value.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class HandlePaymentUI(
    val redirectUrl: String?,
    val token: String?
) : Parcelable {
    /**
     * Null if redirectUrl is null or has no path.
     */
    val lastSegment get() = redirectUrl?.let { Uri.parse(it).lastPathSegment }
}
