/*
 * Carries one salon review as a serializable record, with the owner's answer and review images
 * optional.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * Absent optional fields decode as null, while any other absent field makes decoding fail.
 */
@Serializable
data class SalonDetailsReviewsDataDto(
    val authorId: String,
    val authorImage: String,
    val authorLink: String,
    val authorTitle: String,
    val ownerAnswer: String? = null,
    val ownerAnswerTimestamp: String? = null,
    val reviewImageUrl: String? = null,
    val reviewImageUrls: List<String>? = null,
    val reviewLink: String,
    val reviewRating: Double,
    val reviewText: String,
    val reviewTimestamp: String
)
