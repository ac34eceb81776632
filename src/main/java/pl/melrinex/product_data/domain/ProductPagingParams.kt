/*
 * Describes one product list query: which list it is (type plus id), the search text, the sort
 * order and the facet filters. updated derives the next query and drops the sort and facet choices
 * when the list identity or facet links change. getFiltersBody turns the active facet filters into
 * a JSON map of facet labels plus an optional price range.
 */
package pl.melrinex.product_data.domain

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import pl.melrinex.core.ext.nullOnBlank

/**
 * Class to configure product list search
 *
 * @property type   list type: [LIST_TYPE_CATEGORY], [LIST_TYPE_MANUFACTURER], [LIST_TYPE_SEO] or [LIST_TYPE_SEARCH]
 * @property id     id of the element matching [type]
 * @property searchQuery searched query
 * @property sortOrder selected sort order
 * @property facetLinks facet links of the current selection
 * @property facets filter selection
 */
data class ProductPagingParams(
    val type: String? = null,
    val id: String? = null,
    val searchQuery: String? = null,
    var sortOrder: SortOrder? = null,
    var facetLinks: String? = null,
    var facets: List<Facet>? = null
) {

    /**
     * Each of these getters yields id only for its own type constant, so at most one of the four
     * is non-null.
     */
    val idCategory: String? get() = if (type == LIST_TYPE_CATEGORY) id else null

    val idManufacturer: String? get() = if (type == LIST_TYPE_MANUFACTURER) id else null

    val idSeo: String? get() = if (type == LIST_TYPE_SEO) id else null

    val idSearch: String? get() = if (type == LIST_TYPE_SEARCH) id else null

    val canDisplayCategory: Boolean get() = idCategory != null

    val canDisplayManufacturer: Boolean get() = idManufacturer != null

    val canDisplaySeo: Boolean get() = idSeo != null

    val canDisplaySearch: Boolean get() = idSearch != null

    fun updated(
        newType: String? = null,
        newId: String? = null,
        newSortOrder: SortOrder? = null,
        newFacetLinks: String? = null,
        newFacets: List<Facet>? = null
    ): ProductPagingParams {
        // Reinit params if type, id or facet links change
        if (newType != null && newType != type ||
            newId != null && newId != id ||
            newFacetLinks != facetLinks)
            // A null newFacetLinks still counts as a change while facetLinks is set. For example,
            // with facetLinks "a", updated(newSortOrder = x) lands here, and the result has null
            // sortOrder and facets.
            return ProductPagingParams(
                type = newType ?: type,
                id = newId ?: id,
                searchQuery = searchQuery,
                facetLinks = newFacetLinks
            )

        // Same list, so null arguments keep the current sortOrder and facets.
        return copy(
            sortOrder = newSortOrder ?: sortOrder,
            facets = newFacets ?: facets,
        )
    }

    val sortOrderString: String? get() = sortOrder?.urlParameter

    /**
     * Only multi-select facets whose onlyActive filters are non-empty are kept, e.g. facet "Color"
     * with active "Red" and "Blue" gives {"Color": ["Red","Blue"]}. If two facets share a label,
     * the later one wins.
     */
    private val facetsBody: Map<String, JsonArray>
        get() = facets?.filter {
            it.multipleSelectionAllowed
        }.orEmpty().map { it.label to it.filters.onlyActive }
            .filter { it.second.isNotEmpty() }.associate { first ->
                first.first to first.second.map { JsonPrimitive(it.label) }
            }.mapValues { JsonArray(it.value) }

    /**
     * Uses the price pair of the first onlyActive filter of the first single-select facet, with
     * each bound passed through nullOnBlank. Yields an empty map if any link in that chain is
     * missing.
     */
    private val priceBody: Map<String, JsonObject>
        get() = facets?.firstOrNull {
            !it.multipleSelectionAllowed
        }?.filters?.onlyActive?.firstOrNull()?.price?.let {
            mapOf(
                "price" to JsonObject(
                    mapOf(
                        "min" to JsonPrimitive(it.first.nullOnBlank),
                        "max" to JsonPrimitive(it.second.nullOnBlank)
                    )
                )
            )
        }.orEmpty()

    /**
     * facetsBody is on the right of +, so it overrides a facet labelled "price". Returns null when
     * neither part has entries.
     */
    fun getFiltersBody(): Map<String, JsonElement>? =
        (priceBody + facetsBody).ifEmpty { null }

    companion object {
        const val LIST_TYPE_CATEGORY = "category"
        const val LIST_TYPE_MANUFACTURER = "manufacturer"
        const val LIST_TYPE_SEO = "seo"
        const val LIST_TYPE_SEARCH = "search"

        /**
         * Create a new manufacturer param
         *
         * @param id the manufacturer id
         */
        fun createManufacturerParams(id: String?) = ProductPagingParams(
            type = LIST_TYPE_MANUFACTURER,
            id = id,
        )
    }
}
