/*
 * Picks one of five paging sources based on the flags in ProductPagingParams and forwards each
 * getRefreshKey and load call to it. The secondary constructor builds every delegate from one
 * ProductApi and the same params, while the primary constructor takes them ready-made.
 * PAGING_FIRST_KEY_NUMBER is shared as the first page key.
 */
package pl.melrinex.product_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.product_api.ProductApi
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.ProductPagingParams

class ProductPagingSource(
    private val productPagingParams: ProductPagingParams,
    private val categoryProductPagingSource: CategoryProductPagingSource,
    private val seoProductPagingSource: SeoProductPagingSource,
    private val manufacturerProductPagingSource: ManufacturerProductPagingSource,
    private val searchProductPagingSource: SearchProductPagingSource,
    private val unknownProductPagingSource: UnknownProductPagingSource,
) : PagingSource<Int, ProductPaging>() {
    constructor(
        productApi: ProductApi,
        params: ProductPagingParams
    ) : this(
        productPagingParams = params,
        categoryProductPagingSource = CategoryProductPagingSource(
            productApi,
            params
        ),
        seoProductPagingSource = SeoProductPagingSource(productApi, params),
        manufacturerProductPagingSource = ManufacturerProductPagingSource(
            productApi,
            params
        ),
        searchProductPagingSource = SearchProductPagingSource(productApi, params),
        unknownProductPagingSource = UnknownProductPagingSource(),
    )

    override fun getRefreshKey(state: PagingState<Int, ProductPaging>): Int? =
        chooseProductPaging().getRefreshKey(state)


    /**
     * The delegate is chosen again on every call rather than cached.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductPaging> =
        chooseProductPaging().load(params)

    /**
     * The checks run in this order, so the first true flag wins: params that allow both category
     * and search use the category source. When no flag is set, the unknown source is used.
     */
    private fun chooseProductPaging(): PagingSource<Int, ProductPaging> = when {
        productPagingParams.canDisplayCategory -> {
            categoryProductPagingSource
        }

        productPagingParams.canDisplaySeo -> {
            seoProductPagingSource
        }

        productPagingParams.canDisplayManufacturer -> {
            manufacturerProductPagingSource
        }

        productPagingParams.canDisplaySearch -> {
            searchProductPagingSource
        }

        else -> unknownProductPagingSource
    }

    companion object {
        /**
         * This is also the lower bound for prevKey in the category and manufacturer sources.
         */
        const val PAGING_FIRST_KEY_NUMBER = 1
    }
}
