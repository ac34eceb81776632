package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * Review counts per star; the app reads none of them, so an empty object decodes.
 */
@Serializable
class SalonDetailsReviewsPerScoreDto
