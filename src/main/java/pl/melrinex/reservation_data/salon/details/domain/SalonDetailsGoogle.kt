/*
 * Parcelable Google rating, review count, optional link and review entries.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalonDetailsGoogle(
    val rating: Double,
    val totalReviews: Int,
    val reviewsLink: String?,
    val reviewsData: List<SalonDetailsReviewsData>

) : Parcelable {
    /**
     * False when totalReviews is zero or negative.
     */
    val hasOpinions: Boolean
        get() = totalReviews > 0
}
