/*
 * Loads numbered pages of products for the SEO id in ProductPagingParams into Paging. Each page
 * comes from ProductApi, and its products are mapped into SeoProduct items that share the page's
 * selected sort, sort options and facets. One extra item without a product is appended to every
 * page. Unlike the search source, no label is carried. Page keys start at 1 and advance while
 * pages contain products, and errors are logged and returned as load errors.
 */
package pl.melrinex.product_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.product_api.ProductApi
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.product_data.domain.SeoProduct
import pl.melrinex.product_data.mapper.FacetMapper
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.product_data.mapper.SortOrderMapper
import timber.log.Timber

/**
 * productPagingParams must supply a non-null idSeo, or every load ends in LoadResult.Error.
 */
class SeoProductPagingSource(
    private val productApi: ProductApi,
    private val productPagingParams: ProductPagingParams
) : PagingSource<Int, ProductPaging>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, ProductPaging> {
        return try {
            // With no key, which happens on the first load and on a refresh, the first page is
            // requested.
            val currentPage = params.key ?: 1
            val loadSize = params.loadSize
            // A null idSeo makes the !! throw before any request is sent; the exception is caught
            // below.
            val productResult = productApi.getSeoProductPage(
                pageId = currentPage,
                resultsPerPage = loadSize,
                idSeo = productPagingParams.idSeo!!,
                sortOrder = productPagingParams.sortOrderString
            )
            val realProductList = productResult.seoPageDto.products
            val realProductItems = ProductMapper.mapToTargetList(realProductList).map {
                // totalItems counts only this page's products: 20 products put 20 on every item.
                SeoProduct(
                    product = it,
                    sortSelected = productResult.seoPageDto.sortSelected,
                    sortOrderList = SortOrderMapper.mapToTargetList(productResult.seoPageDto.sortOrderDtos),
                    facetList = productResult.seoPageDto.facets?.let { FacetMapper.mapToTargetList(it) }
                        .orEmpty(),
                    totalItems = productResult.seoPageDto.products.size,
                )
            }
            // Trailing item without a product carries the page's sort and filter data
            val dummyItem = SeoProduct(
                sortSelected = productResult.seoPageDto.sortSelected,
                sortOrderList = SortOrderMapper.mapToTargetList(productResult.seoPageDto.sortOrderDtos),
                facetList = productResult.seoPageDto.facets?.let { FacetMapper.mapToTargetList(it) }
                    .orEmpty(),
                totalItems = productResult.seoPageDto.products.size,
            )
            // The extra item always comes last, so a page of 15 products yields 16 items.
            val items = realProductItems + dummyItem
            // Only page 1 lacks a previous key; page 4 points back to 3.
            val prevKey = if (currentPage <= 1) null else currentPage - 1
            // The end of the list is detected only when a page comes back with no products.
            val nextKey =
                if (productResult.seoPageDto.products.isEmpty()) null else currentPage + 1
            LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: Exception) {
            // The exception is logged with Timber, and the error result lets the Paging UI offer a
            // retry.
            Timber.e(exception)
            LoadResult.Error(exception)
        }
    }

    /**
     * A null refresh key always restarts loading at page 1.
     */
    override fun getRefreshKey(
        state: PagingState<Int, ProductPaging>
    ): Int? {
        return null
    }
}
