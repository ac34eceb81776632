/*
 * Maps a salon's review summary and its individual reviews from the API DTO into domain objects,
 * filling in defaults for missing numbers and parsing timestamps with Joda-Time. The outer mapper
 * handles the summary and hands each review entry to the nested private mapper.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import org.joda.time.DateTime
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonDetailsGoogleDto
import pl.melrinex.reservation_api.model.SalonDetailsReviewsDataDto
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsGoogle
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsReviewsData

internal object SalonDetailsGoogleMapper : ModelMapper<SalonDetailsGoogleDto, SalonDetailsGoogle> {
    /**
     * A missing rating becomes 0.0, a missing review count 0 and a missing reviews list an empty
     * list, so none of these three ends up null.
     */
    override fun mapToTarget(model: SalonDetailsGoogleDto): SalonDetailsGoogle =
        SalonDetailsGoogle(
            rating = model.rating ?: .0,
            totalReviews = model.reviews ?: 0,
            reviewsLink = model.reviewsLink,
            reviewsData = SalonDetailsReviewDataMapper.mapToTargetList(model.reviewsData ?: listOf())
        )

    private object SalonDetailsReviewDataMapper :
        ModelMapper<SalonDetailsReviewsDataDto, SalonDetailsReviewsData> {
        // reviewTimestamp is always parsed, while ownerAnswerTimestamp is parsed only when
        // present; if DateTime.parse throws, the exception propagates out of the whole mapping.
        override fun mapToTarget(model: SalonDetailsReviewsDataDto): SalonDetailsReviewsData =
            SalonDetailsReviewsData(
                authorImage = model.authorImage,
                authorTitle = model.authorTitle,
                ownerAnswer = model.ownerAnswer,
                ownerAnswerTimestamp = model.ownerAnswerTimestamp?.let { DateTime.parse(it) },
                reviewRating = model.reviewRating,
                reviewText = model.reviewText,
                reviewTimestamp = DateTime.parse(model.reviewTimestamp)
            )
    }
}
