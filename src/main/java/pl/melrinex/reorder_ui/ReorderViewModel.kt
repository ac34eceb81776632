/*
 * Gives the reorder screen a paged list of products and a way to flip a product's favorite state.
 * Each page of up to ten products is loaded by a fresh ReorderPageSource over ReorderApi, and
 * cachedIn keeps loaded pages for as long as viewModelScope lives.
 */
package pl.melrinex.reorder_ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_data.domain.Product
import pl.melrinex.reorder_api.ReorderApi
import pl.melrinex.reorder_data.pagesource.ReorderPageSource

class ReorderViewModel @Inject constructor(
    private val reorderApi: ReorderApi,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
) : BaseViewModel() {

    val reorderProductListingFlow: Flow<PagingData<Product>> = Pager(
        PagingConfig(pageSize = 10, initialLoadSize = 10)
    ) {
        ReorderPageSource(reorderApi)
    }.flow.cachedIn(viewModelScope)

    /**
     * collect() consumes the flow the use case returns and discards its values. The returned Job
     * lets a caller cancel or join the work.
     */
    fun flipProductFavoriteState(product: Product): Job = viewModelScope.launch {
        flipProductFavoriteUseCase(product).collect()
    }
}
