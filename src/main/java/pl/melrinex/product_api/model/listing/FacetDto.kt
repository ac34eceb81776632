/*
 * Describes one listing facet, a group of filters with display and selection settings, in a
 * kotlinx-serializable form.
 */
package pl.melrinex.product_api.model.listing

import kotlinx.serialization.Serializable

/**
 * Only proposed has a default, null, so decoding succeeds without it while every other field is
 * required.
 */
@Serializable
data class FacetDto(
    val displayed: Boolean,
    val filters: List<FilterDto>,
    val label: String,
    val multipleSelectionAllowed: Boolean,
    val proposed: List<List<Int?>>? = null,
    val type: String,
    val widgetType: String,
)
