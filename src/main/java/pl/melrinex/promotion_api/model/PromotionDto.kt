/*
 * Serializable model of one campaign, as decoded from the campaign list response.
 */
package pl.melrinex.promotion_api.model

import kotlinx.serialization.Serializable

/**
 * A missing endDate decodes as null, but startDate has no default, so it must be present even when
 * null.
 */
@Serializable
data class PromotionDto(
    val active: Boolean,
    val description: String,
    val details: String,
    val endDate: String? = null,
    val name: String,
    val pointsAcquired: Int,
    val pointsRequired: Int,
    val startDate: String?
)
