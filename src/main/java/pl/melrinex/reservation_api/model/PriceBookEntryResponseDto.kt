/*
 * Serializable data holder for one price book entry, with prices kept as strings.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

/**
 * Only serviceId, lacking a default, must be passed even when null.
 */
@Serializable
data class PriceBookEntryResponseDto(
    val name: String,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val price: String,
    val originalPrice: String? = null,
    val sex: List<String>,
    val serviceCategory: String,
    val serviceId: String?
)
