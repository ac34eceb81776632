/*
 * Loads numbered pages of search results for the query in ProductPagingParams into Paging. Each
 * load fetches one page from ProductApi and maps its products with ProductMapper into
 * SearchProduct items. Every item carries the page's label, sort options and facets, and one extra
 * item with no product is appended. Keys are 1-based page numbers: a next key follows while a page
 * has products, and a refresh restarts from page 1. Any exception during the fetch or the mapping
 * is logged and returned as a load error instead of being thrown.
 */
package pl.melrinex.product_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.product_api.ProductApi
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.product_data.domain.SearchProduct
import pl.melrinex.product_data.mapper.FacetMapper
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.product_data.mapper.SortOrderMapper
import timber.log.Timber

/**
 * productPagingParams must hold a non-null idSearch; its sortOrderString is passed to the API
 * unchanged.
 */
class SearchProductPagingSource(
    private val productApi: ProductApi,
    private val productPagingParams: ProductPagingParams
) : PagingSource<Int, ProductPaging>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductPaging> {
        return try {
            // A null key means the initial load or a refresh, so paging starts at page 1.
            val currentPage = params.key ?: 1
            // Paging may ask for a different size on the first load than on later ones, and that
            // size is sent as resultsPerPage as is.
            val loadSize = params.loadSize
            // If idSearch is null, the !! throws here, and the catch below turns that into
            // LoadResult.Error.
            val searchPageResult = productApi.getSearchProductPage(
                searchQuery = productPagingParams.idSearch!!,
                pageId = currentPage,
                resultsPerPage = loadSize,
                sortOrder = productPagingParams.sortOrderString
            )
            val realProductList = searchPageResult.searchPageDto.products
            val realProductItems = ProductMapper.mapToTargetList(realProductList).map {
                // totalItems is the size of this page only, not a grand total: a page of 20
                // products puts 20 on every item.
                SearchProduct(
                    product = it,
                    label = searchPageResult.searchPageDto.label,
                    sortSelected = searchPageResult.searchPageDto.sortSelected,
                    sortOrderList = SortOrderMapper.mapToTargetList(searchPageResult.searchPageDto.sortOrderDtos),
                    facetList = searchPageResult.searchPageDto.facets?.let { FacetMapper.mapToTargetList(it) }
                        .orEmpty(),
                    totalItems = searchPageResult.searchPageDto.products.size,
                )
            }
            // Trailing item without a product carries the page's sort and filter data
            val dummyItem = SearchProduct(
                label = searchPageResult.searchPageDto.label,
                sortSelected = searchPageResult.searchPageDto.sortSelected,
                sortOrderList = SortOrderMapper.mapToTargetList(searchPageResult.searchPageDto.sortOrderDtos),
                facetList = searchPageResult.searchPageDto.facets?.let { FacetMapper.mapToTargetList(it) }
                    .orEmpty(),
                totalItems = searchPageResult.searchPageDto.products.size,
            )
            // Each page ends with the extra item, so 20 products yield 21 items and an empty page
            // yields 1.
            val items = realProductItems + dummyItem

            // Page 1 gets no previous key, so scrolling up stops there; page 3 gives prevKey 2.
            val prevKey = if (currentPage <= 1) null else currentPage - 1
            // Paging stops only after a page comes back empty, which takes one more request after
            // the last page with products, and that empty page still holds the extra item.
            val nextKey =
                if (searchPageResult.searchPageDto.products.isEmpty()) null else currentPage + 1
            LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: Exception) {
            // The failure is logged and then reported, so Paging can show an error state and offer
            // a retry.
            Timber.e(exception)
            LoadResult.Error(exception)
        }
    }

    /**
     * Returning null makes every refresh reload from page 1 rather than near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductPaging>): Int? {
        return null
    }
}
