/*
 * Holds one listing sort option decoded from JSON by kotlinx.serialization.
 */
package pl.melrinex.product_api.model.listing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the seven keys is absent.
 */
@Serializable
data class SortOrderDto(
    @SerialName("current")
    val current: Boolean,
    @SerialName("direction")
    val direction: String,
    @SerialName("entity")
    val entity: String,
    @SerialName("field")
    val field: String,
    @SerialName("label")
    val label: String,
    @SerialName("url")
    val url: String,
    @SerialName("urlParameter")
    val urlParameter: String,
)
