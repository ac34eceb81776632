/*
 * Exposes the favorite product list as a read-only state flow and forwards favorite toggles to a
 * use case. Both run as coroutines in the view model scope, so they are cancelled when the view
 * model is cleared.
 */
package pl.melrinex.favorite_ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.favorite_data.usecase.GetFavProductListUseCase
import pl.melrinex.product_data.domain.Product

class FavoriteViewModel @Inject constructor(
    private val getFavProductListUseCase: GetFavProductListUseCase,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
) : BaseViewModel() {

    /**
     * Starts at DataState.Empty so observers have a value before the first fetch emits.
     */
    private val _favoriteListFlow =
        MutableStateFlow<DataState<List<Product>>>(DataState.Empty)
    val favoriteListFlow: StateFlow<DataState<List<Product>>> = _favoriteListFlow.asStateFlow()

    /**
     * Copies each emitted state into the private flow. The returned Job lets the caller cancel
     * this collection.
     */
    fun fetchFavProductList(): Job = viewModelScope.launch {
        getFavProductListUseCase.invoke(Unit).collect { state ->
            _favoriteListFlow.value = state
        }
    }

    fun flipProductFavoriteState(product: Product): Job = viewModelScope.launch {
        // Emitted states are discarded; collect() only drives the flow so the use case's work
        // runs.
        flipProductFavoriteUseCase.invoke(product).collect()
    }
}
