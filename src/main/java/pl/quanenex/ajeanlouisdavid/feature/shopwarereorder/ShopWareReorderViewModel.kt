/*
 * Exposes reorder products to subscribers as an RxJava stream of paged data, loaded twelve items
 * per page from ReorderProductsPagingSource.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.flowable

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.paging.ReorderProductsPagingSource

class ShopWareReorderViewModel : AbstractViewModel() {

    val reorderProductPager: Observable<PagingData<ProductUI>> =
        Pager(
            config = PagingConfig(pageSize = 12),
        ) {
            // A new source is built on each refresh because an invalidated PagingSource cannot be
            // reused. cachedIn keeps loaded pages in viewModelScope for later subscribers.
            ReorderProductsPagingSource()
        }.flowable.cachedIn(viewModelScope).toObservable()
}
