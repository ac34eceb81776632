/*
 * Loads reorder products page by page from the shop API for Paging 3, using one-based page numbers
 * and a fixed page size. Each response is mapped through ReorderProductPageMapper. Any error in
 * the chain is turned into a LoadResult.Error instead of failing the Single.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.paging

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.JLDShopWareService
import pl.quanenex.ajeanlouisdavid.api.model.shopware.reorder.ReorderProductResponseDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.reorder.ReorderRequestBody
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.mapper.ReorderProductPageMapper

class ReorderProductsPagingSource : RxPagingSource<Int, ProductUI>() {
    companion object {
        const val PAGE_SIZE = 12
    }

    /**
     * The service is read from the application's Dagger component when the source is constructed,
     * so that component must already exist.
     */
    val api: JLDShopWareService = JldApplication.daggerComponent.shopApiService

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ProductUI>> {
        // The first load has no key and starts at page 1.
        val pageIndex = params.key ?: 1
        // The page index and PAGE_SIZE are sent as a JSON string, and the request runs on the IO
        // scheduler.
        return api.getReorderProducts(
            ReorderRequestBody(
                pageIndex, PAGE_SIZE
            ).jsonString
        )
            .subscribeOn(Schedulers.io())
            .map { data ->
                toLoadResult(data, pageIndex)
            }.onErrorReturn { LoadResult.Error(it) }
    }

    private fun toLoadResult(
        data: ReorderProductResponseDto,
        position: Int
    ): LoadResult<Int, ProductUI> {
        // There is no previous page before page 1. Paging stops only after a page comes back
        // empty: with 25 items, pages 1 to 3 give 12, 12 and 1 items, and the empty page 4 ends
        // it.
        return LoadResult.Page(
            data = ReorderProductPageMapper.mapFromEntity(data),
            prevKey = if (position == 1) null else position - 1,
            nextKey = if (data.elements.isEmpty()) null else position + 1
        )
    }

    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductUI>): Int? = null
}
