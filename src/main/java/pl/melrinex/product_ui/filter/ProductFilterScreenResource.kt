/*
 * Wraps the paged product stream and the screen's save and close callbacks so the filter UI can
 * read facets, counts and loading state from the first loaded item. Facet edits are applied to the
 * current facet list through updateFacet or clearedFacets, and the resulting list is handed out
 * through onSaveFacetList.
 */
package pl.melrinex.product_ui.filter

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import pl.melrinex.product_data.domain.Facet
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.SortOrder
import pl.melrinex.product_data.domain.clearedFacets
import pl.melrinex.product_data.domain.updateFacet

data class ProductFilterScreenResource(
    val lazyPagingItems: LazyPagingItems<out ProductPaging>,
    val onSaveFacetList: (List<Facet>) -> Unit,
    val onSaveSortOrder: (SortOrder) -> Unit,
    val onClose: () -> Unit,
    var editableFacet: Facet? = null,
) {

    /**
     * Null until at least one item has been loaded into the snapshot.
     */
    val productPaging: ProductPaging?
        get() = lazyPagingItems.itemSnapshotList.firstOrNull()

    /**
     * True while refresh is loading or has failed.
     */
    val isLoading: Boolean
        get() = lazyPagingItems.loadState.refresh !is LoadState.NotLoading

    /**
     * Every require property throws if nothing is loaded, so callers must check productPaging or
     * isLoading first.
     */
    val requireProductPaging: ProductPaging
        get() = productPaging!!

    val requireFacetList: List<Facet>
        get() = requireProductPaging.facetList

    val requireProductCountString: String
        get() = if (requireProductPaging.totalItems == 0) "" else
            "(${requireProductPaging.totalItems})"

    val hasFilters: Boolean
        get() = requireProductPaging.facetList.any()

    fun saveFacet(facet: Facet) {
        onSaveFacetList(requireFacetList.updateFacet(facet))
    }

    fun clearFacets() {
        onSaveFacetList(requireFacetList.clearedFacets())
    }

    fun showResults() {
        onClose()
    }

    fun clearAll() {
        clearFacets()
        onClose()
    }
}
