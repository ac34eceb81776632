/*
 * Loads one category's products from the shop API, page by page, for Paging 3 using RxJava. Each
 * load requests the page number in the key, or page 1 when there is none, at a fixed size. The
 * sort order, price range and filters come from the wrapper given to the constructor. Changed
 * filters therefore take effect only when a new source is created. Each response becomes a Page,
 * and a failure becomes LoadResult.Error instead of an error in the Single.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.paging

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.JLDShopWareService
import pl.quanenex.ajeanlouisdavid.api.model.shopware.BodyDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductQueryWrapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ProductPageEntityMapper

class CategoryProductPagingSource(
    private val categoryId: String,
    private val productQueryWrapper: ProductQueryWrapper
) : RxPagingSource<Int, ProductUI>() {

    val api: JLDShopWareService = JldApplication.daggerComponent.shopApiService


    /**
     * A null key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductUI>): Int? =
        null

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ProductUI>> {
        // Pages are numbered from 1
        val position = params.key ?: 1
        // loadSize can differ from PAGE_SIZE. PagingConfig's default first load is three pages,
        // which is 36 items, so every page is requested at PAGE_SIZE to keep page numbers aligned.
        val pageSize = PAGE_SIZE
        // The request runs on the io scheduler, and mapping happens downstream of it.
        return api.getProducts(
            categoryId,
            position,
            pageSize,
            productQueryWrapper.sortOrderText,
            productQueryWrapper.minPrice,
            productQueryWrapper.maxPrice,
            BodyDto(filter = productQueryWrapper.filters)
        )
            .subscribeOn(Schedulers.io())
            .map { toLoadResult(it, position) }
            .onErrorReturn { LoadResult.Error(it) }
    }

    private fun toLoadResult(data: ProductResponseDto, position: Int): LoadResult<Int, ProductUI> =
        LoadResult.Page(
            ProductPageEntityMapper.mapFromEntity(data),
            if (position == 1) null else position - 1,
            if (data.elements.isEmpty()) null else position + 1
        )

    companion object {
        // The view model also passes this value to PagingConfig as its page size.
        const val PAGE_SIZE = 12
    }
}
