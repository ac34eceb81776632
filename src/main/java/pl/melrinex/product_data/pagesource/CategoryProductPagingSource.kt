/*
 * Loads one page of a category's products from ProductApi for the Paging library, using page
 * numbers that start at PAGING_FIRST_KEY_NUMBER. Each request sends the category id, sort order,
 * facet links and an optional filter body from the shared ProductPagingParams. Each returned
 * product is wrapped with the page's facets, sort orders, total count, description and label. A
 * product-less entry with the same metadata is added to the end of every page, and any failure is
 * logged and returned as LoadResult.Error.
 */
package pl.melrinex.product_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.serialization.json.JsonObject
import pl.melrinex.product_api.ProductApi
import pl.melrinex.product_api.model.listing.category.CategoryPageBodyDto
import pl.melrinex.product_data.domain.CategoryProduct
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.product_data.mapper.FacetMapper
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.product_data.mapper.SortOrderMapper
import pl.melrinex.product_data.pagesource.ProductPagingSource.Companion.PAGING_FIRST_KEY_NUMBER
import timber.log.Timber

class CategoryProductPagingSource(
    private val productApi: ProductApi,
    private val productPagingParams: ProductPagingParams,
) : PagingSource<Int, ProductPaging>() {
    /**
     * A null refresh key makes a refresh reload from a null key, which load turns into the first
     * page.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductPaging>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductPaging> {
        val page = params.key ?: PAGING_FIRST_KEY_NUMBER
        return try {
            val categoryPageDto = productApi.getCategoryProductPage(
                pageId = page,
                resultsPerPage = params.loadSize,
                idCategory = productPagingParams.idCategory!!,
                sortOrder = productPagingParams.sortOrderString,
                facets = productPagingParams.facetLinks,
                body = CategoryPageBodyDto(productPagingParams.getFiltersBody()?.let(::JsonObject))
            ).categoryPageDto
            val products = categoryPageDto.products
            // Every product gets the same page-level metadata, but the facet and sort order lists
            // are mapped again for each item.
            val categoryProductList = ProductMapper.mapToTargetList(products).map { product ->
                CategoryProduct(
                    product = product,
                    facetList = FacetMapper.mapToTargetList(categoryPageDto.facets),
                    sortOrderList = SortOrderMapper.mapToTargetList(
                        categoryPageDto.sortOrderDtos
                    ),
                    sortSelected = categoryPageDto.sortSelected,
                    totalItems = categoryPageDto.pagination.totalItems,
                    description = categoryPageDto.description,
                    label = categoryPageDto.label,
                )
            }.plus(
                // Trailing entry without a product that carries the page metadata
                CategoryProduct(
                    facetList = FacetMapper.mapToTargetList(categoryPageDto.facets),
                    sortOrderList = SortOrderMapper.mapToTargetList(
                        categoryPageDto.sortOrderDtos
                    ),
                    sortSelected = categoryPageDto.sortSelected,
                    totalItems = categoryPageDto.pagination.totalItems,
                    description = categoryPageDto.description,
                    label = categoryPageDto.label,
                )
            )

            // prevKey is null at or below the first page, so page 3 gives 2 and page 1 gives none.
            // An empty product list ends paging, yet that last page still holds the metadata
            // entry.
            LoadResult.Page(
                data = categoryProductList,
                prevKey = if (page <= PAGING_FIRST_KEY_NUMBER) null else page - 1,
                nextKey = if (products.isNotEmpty()) {
                    // PAGING_FIRST_KEY_NUMBER is 1, so this yields the next page: page 3 gives 4.
                    page + PAGING_FIRST_KEY_NUMBER
                } else {
                    null
                }
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            LoadResult.Error(exception)
        }
    }
}
