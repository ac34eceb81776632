/*
 * Copies each field of a listing sort-order DTO unchanged into the domain SortOrder, matched by
 * name, with no defaults or conversion.
 */
package pl.melrinex.product_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_api.model.listing.SortOrderDto
import pl.melrinex.product_data.domain.SortOrder

object SortOrderMapper : ModelMapper<SortOrderDto, SortOrder> {
    override fun mapToTarget(model: SortOrderDto): SortOrder =
        model.run {
            SortOrder(
                label = label,
                url = url,
                current = current,
                direction = direction,
                entity = entity,
                field = field,
                urlParameter = urlParameter
            )
        }
}
