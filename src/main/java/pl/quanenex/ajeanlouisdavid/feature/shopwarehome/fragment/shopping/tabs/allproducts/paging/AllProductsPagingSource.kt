/*
 * Loads the all-products list one numbered page at a time, with the page number as the paging key
 * starting at 1. The query wrapper chooses the request. A search request also logs and reports the
 * search phrase. A browse request first fetches navigation to learn which product listing to
 * query. Each response is mapped into a page keyed by toLoadResult, and any failure becomes a
 * LoadResult.Error instead of an error on the stream.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.paging

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.JLDShopWareService
import pl.quanenex.ajeanlouisdavid.api.model.shopware.BodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductQueryWrapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.NavigationEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ProductPageEntityMapper

class AllProductsPagingSource(private val productQueryWrapper: ProductQueryWrapper) :
    RxPagingSource<Int, ProductUI>() {

    /**
     * Both are read from the application's component whenever a source is created.
     */
    val api: JLDShopWareService = JldApplication.daggerComponent.shopApiService
    val context: Context = JldApplication.daggerComponent.appContext
    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ProductUI>> {
        val position = params.key ?: 1
        // The request always uses PAGE_SIZE rather than params.loadSize, so the first load also
        // asks for 12 items.
        val pageSize = PAGE_SIZE
        return if (productQueryWrapper.search)
            api.getProductsByQuery(position,
                pageSize,
                productQueryWrapper.sortOrderText,
                productQueryWrapper.minPrice,
                productQueryWrapper.maxPrice,
                BodyDto(filter = productQueryWrapper.filters,
                    search = productQueryWrapper.searchQuery.also {
                        // Runs while the request is built, so the phrase is logged and sent to
                        // analytics for every page loaded, not only the first.
                        Log.d("ProductPagingSource", "query: $it")
                        AnalyticsComposition(context).apply {
                            sendLog("produkty_szukaj", Bundle().apply {
                                putString("fraza", it)
                            })
                        }
                    }))
        else {
            // Navigation is requested on every page load, and its mapped product value selects the
            // listing.
            api.getNavigation()
                .flatMap {
                    api.getProducts(
                        NavigationEntityMapper.mapFromEntity(it).product,
                        position,
                        pageSize,
                        productQueryWrapper.sortOrderText,
                        productQueryWrapper.minPrice,
                        productQueryWrapper.maxPrice,
                        BodyDto(filter = productQueryWrapper.filters),
                    )
                }
        }
            .subscribeOn(Schedulers.io())
            .map { toLoadResult(it, position) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    private fun toLoadResult(
        data: ProductResponseDto,
        position: Int,
    ): LoadResult<Int, ProductUI> {
        // For example, page 3 gives prevKey 2 and nextKey 4. Paging stops only after a page with
        // no elements, so a short last page is followed by one more request.
        return LoadResult.Page(
            data = ProductPageEntityMapper.mapFromEntity(data),
            prevKey = if (position == 1) null else position - 1,
            nextKey = if (data.elements.isNotEmpty()) position + 1 else null
        )
    }

    /**
     * Null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductUI>): Int? = null

    companion object {
        const val PAGE_SIZE = 12
    }

}
