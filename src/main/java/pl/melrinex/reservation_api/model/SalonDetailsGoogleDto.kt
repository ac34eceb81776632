/*
 * Carries a salon's Google place details, rating and reviews as one serializable value.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, reviewsPerScore has no default, so its key must appear in the
 * input, though it may be null.
 */
@Serializable
data class SalonDetailsGoogleDto(
    val locationLink: String? = null,
    val placeId: String? = null,
    val rating: Double? = null,
    val reviews: Int? = null,
    val reviewsData: List<SalonDetailsReviewsDataDto>? = null,
    val reviewsLink: String? = null,
    val reviewsPerScore: SalonDetailsReviewsPerScoreDto?
)
