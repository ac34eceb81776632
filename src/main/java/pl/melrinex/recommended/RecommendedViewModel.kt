/*
 * Publishes recommendations for a product and its quantity, plus the product itself, through two
 * read-only StateFlows. initWithProduct stores the product, then collects recommendations on the
 * IO dispatcher and writes each DataState into recommendedListFlow. Each state that carries data
 * also starts a cart fetch. Favourite flips run as independent jobs. Until initWithProduct gets
 * two non-null arguments, addedProduct is null and the list stays Empty.
 */
package pl.melrinex.recommended

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.cart_data.usecase.GetCartUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_data.domain.Product
import pl.melrinex.recommended_data.usecase.GetRecommendedUseCase

class RecommendedViewModel @Inject constructor(
    private val getRecommendedUseCase: GetRecommendedUseCase,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
    private val getCartUseCase: GetCartUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val _addedProduct = MutableStateFlow<Product?>(null)
    val addedProduct: StateFlow<Product?> = _addedProduct.asStateFlow()
    private val _recommendedListFlow =
        MutableStateFlow<DataState<GetRecommendedUseCase.Result>>(DataState.Empty)
    val recommendedListFlow: StateFlow<DataState<GetRecommendedUseCase.Result>> = _recommendedListFlow.asStateFlow()

    fun initWithProduct(product: Product?, quantity: Int?) {
        // Both arguments must be non-null, or nothing happens. Each accepted call starts a new
        // collection, and all of them write into the same flow.
        if (product != null && quantity != null) {
            _addedProduct.value = product
            val productId = product.id
            val params = GetRecommendedUseCase.Params(productId, quantity)
            viewModelScope.launch(ioDispatcher) {
                getRecommendedUseCase.invoke(params).collect {
                    _recommendedListFlow.value = it
                    // Once recommendations are available, refresh the cart as well
                    if (it.maybeData != null) {
                        // This runs for every emission that carries data, so each one launches its
                        // own cart fetch job.
                        fetchCartData()
                    }
                }
            }
        }
    }

    /**
     * The returned Job lets callers wait for or cancel the flip. An empty collect() just runs the
     * flow until it completes.
     */
    fun flipProductFavoriteState(product: Product): Job = viewModelScope.launch(ioDispatcher) {
        flipProductFavoriteUseCase.invoke(product).collect()
    }

    // The emitted cart states are ignored; collecting only triggers the fetch
    private fun fetchCartData(): Job = viewModelScope.launch(ioDispatcher) {
        getCartUseCase.invoke(Unit).collect { }
    }
}
