/*
 * Exposes the cart to the UI by running cart use cases as coroutines in viewModelScope and
 * mirroring their emitted states into read-only StateFlows. Fetching, modifying and verifying all
 * write the same loading flag, so when several run at once the latest emission decides what the UI
 * shows. A modification with an OK status starts a fresh fetch, which keeps the cart up to date.
 * Gift removal does not collect a flow; it sets the cart directly.
 */
package pl.melrinex.cart_ui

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
import pl.melrinex.cart_data.domain.Cart
import pl.melrinex.cart_data.usecase.GetCartUseCase
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_data.usecase.RemoveGiftCartUseCase
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_data.domain.Product

class CartViewModel @Inject constructor(
    private val getCartUseCase: GetCartUseCase,
    private val modifyCartUseCase: ModifyCartUseCase,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
    private val verifyCheckoutUseCase: VerifyCheckoutUseCase,
    private val removeGiftCartUseCase: RemoveGiftCartUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Stays null until a fetch emits data; later states without data keep the previous cart.
     */
    private val _cart = MutableStateFlow<Cart?>(null)
    val cart: StateFlow<Cart?> = _cart.asStateFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    private val _modifyResultFlow = MutableStateFlow<DataState<ModifyCartUseCase.Result>>(DataState.Empty)
    val modifyResultFlow: StateFlow<DataState<ModifyCartUseCase.Result>> = _modifyResultFlow.asStateFlow()

    private val _verifyCartFlow = MutableStateFlow<DataState<VerifyCheckoutUseCase.Result>>(DataState.Empty)
    val verifyCartFlow: StateFlow<DataState<VerifyCheckoutUseCase.Result>> = _verifyCartFlow.asStateFlow()

    /**
     * Within this class these are written only by modifyCart, and only from states that carry
     * data.
     */
    var hasNotAddedPromotion = MutableStateFlow(false)
    var hasModifyCartMessage = MutableStateFlow(false)

    /**
     * The returned Job lets callers cancel or join the fetch; each emitted state also updates the
     * loading flag.
     */
    fun fetchCartData(): Job = viewModelScope.launch(ioDispatcher) {
        getCartUseCase(Unit).collect { state ->
            _loadingFlow.value = state.isLoading
            state.maybeData?.let {
                _cart.value = it
            }
        }
    }

    fun modifyCart(params: ModifyCartUseCase.Params) {
        viewModelScope.launch(ioDispatcher) {
            modifyCartUseCase(params).collect { state ->
                _loadingFlow.value = state.isLoading
                _modifyResultFlow.value = state
                state.maybeData?.let {
                    // The refetch runs as its own coroutine, and the two flags below are set
                    // whatever the status is.
                    if (it.isStatusOk) fetchCartData()
                    hasNotAddedPromotion.value = it.hasNotAddedPromotion
                    hasModifyCartMessage.value = it.hasModifyCartMessage
                }
            }
        }
    }

    fun verifyCart() {
        viewModelScope.launch(ioDispatcher) {
            verifyCheckoutUseCase(Unit).collect { state ->
                _loadingFlow.value = state.isLoading
                _verifyCartFlow.value = state
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher rather than IO; emitted values are collected and
     * dropped.
     */
    fun flipProductFavoriteState(product: Product): Job = viewModelScope.launch {
        flipProductFavoriteUseCase(product).collect()
    }

    fun removeGiftCart() {
        // The flag is set before launching, so it is already true by the time removeGiftCart
        // returns.
        _loadingFlow.value = true
        viewModelScope.launch {
            // Failures of either call are swallowed; loading is reset in any case
            runCatching {
                removeGiftCartUseCase()
                _cart.value = getCartUseCase.getCart()
            }
            _loadingFlow.value = false
        }
    }
}
