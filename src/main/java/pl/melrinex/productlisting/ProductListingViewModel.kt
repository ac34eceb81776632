/*
 * Holds the listing state the screen reads and sends favorite toggles to the use case, running
 * each toggle in the view model's coroutine scope.
 */
package pl.melrinex.productlisting

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_data.domain.Product

class ProductListingViewModel @Inject constructor(
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
) : BaseViewModel() {

    /**
     * Starts as null, so the screen draws nothing until a wrapper is assigned.
     */
    internal var productListingFlow: MutableStateFlow<ProductListingWrapper?> = MutableStateFlow(null)


    /**
     * The Job is ignored when used as a (Product) -> Unit callback, and the scope cancels the work
     * when the view model is cleared.
     */
    fun flipProductFavoriteState(product: Product): Job = viewModelScope.launch {
        // Collecting with no action runs the use case's flow to completion and discards its
        // values.
        flipProductFavoriteUseCase(product).collect()
    }

}
