/*
 * Holds one listing filter, decoded from JSON with kotlinx.serialization.
 */
package pl.melrinex.product_api.model.listing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Keeps value as raw JSON, so any JSON shape, or null, decodes.
 */
@Serializable
data class FilterDto(
    val active: Boolean,
    val displayed: Boolean,
    val label: String,
    val magnitude: Int,
    val nextEncodedFacets: String,
    val type: String,
    val value: JsonElement?
)
