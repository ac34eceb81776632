/*
 * Converts a listing facet DTO into the domain Facet, copying its fields and mapping each filter
 * DTO to a Filter in the same order. Only filter values that are two-element JSON arrays become a
 * price pair; any other value leaves price null.
 */
package pl.melrinex.product_data.mapper

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_api.model.listing.FacetDto
import pl.melrinex.product_data.domain.Facet
import pl.melrinex.product_data.domain.Filter

object FacetMapper : ModelMapper<FacetDto, Facet> {
    override fun mapToTarget(model: FacetDto): Facet =
        model.run {
            Facet(
                displayed = displayed,
                filters = filters.map {
                    // Both array elements are cast to JsonPrimitive, so an element that is an
                    // object or array throws ClassCastException. content gives the primitive's
                    // text without quotes, so [10, 50] yields ("10", "50").
                    Filter(
                        active = it.active,
                        displayed = it.displayed,
                        label = it.label,
                        magnitude = it.magnitude,
                        nextEncodedFacets = it.nextEncodedFacets,
                        type = it.type,
                        // only two-element array values become a pair
                        price = (it.value as? JsonArray)?.takeIf { it.size == 2 }
                            ?.run { Pair((first() as JsonPrimitive).content, (last() as JsonPrimitive).content) }
                    )
                },
                label = label,
                multipleSelectionAllowed = multipleSelectionAllowed,
                proposed = proposed,
                type = type,
                widgetType = widgetType
            )
        }
}
