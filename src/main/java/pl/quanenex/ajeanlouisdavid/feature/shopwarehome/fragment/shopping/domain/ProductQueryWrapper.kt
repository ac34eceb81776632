/*
 * Collects mutable search text, sort order, sexFilter, property and price settings for a product
 * query; filters turns selected property options into one combined AND filter.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

import pl.quanenex.ajeanlouisdavid.api.model.shopware.Filter
import pl.quanenex.ajeanlouisdavid.api.model.shopware.MultiQueryFilterDto

data class ProductQueryWrapper(
    var searchQuery: String = "",
    var sortOrder: ProductSortOrderUI = ProductSortOrderUI.DEFAULT,
    var sexFilter: String? = null,
    var propertyList: List<PropertyUI> = emptyList(),
    var minPrice: String? = null,
    var maxPrice: String? = null,
) {
    val search: Boolean get() = searchQuery.isNotEmpty()

    val sortOrderText: String get() = sortOrder.text

    /**
     * Built anew on each read; an empty list, not null, when hasSelectedOptionsIds is false.
     */
    val filters: List<Filter> get() = mutableListOf<Filter>().also { list ->
        if (propertyList.hasSelectedOptionsIds) {
            list.add(MultiQueryFilterDto.MultiAnd(propertyList.selectedOptionsIds))
        }
    }
}
