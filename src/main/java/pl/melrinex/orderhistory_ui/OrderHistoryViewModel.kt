/*
 * Exposes order history to a screen as three state flows: the order list, the details of one
 * chosen order, and the outcome of adding that order's products to the cart. The list load starts
 * at construction. Assigning selectedOrderHistoryItem starts the details load, and
 * addAllProductsToCart reads whatever details are held at that moment. Each flow starts as
 * DataState.Empty and takes every emission of its use case, collected on the injected IO
 * dispatcher within viewModelScope.
 */
package pl.melrinex.orderhistory_ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.orderhistory_data.domain.OrderHistory
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryUseCase

class OrderHistoryViewModel @Inject constructor(
    private val getOrderHistoryUseCase: GetOrderHistoryUseCase,
    private val getOrderHistoryDetailUseCase: GetOrderHistoryDetailUseCase,
    private val modifyCartUseCase: ModifyCartUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    // Selecting an order triggers loading of its details
    var selectedOrderHistoryItem: OrderHistory? = null
        set(value) {
            // The field must be stored first because fetchOrderHistoryDetails reads the property
            // rather than the new value.
            field = value
            // Every assignment, even of the same order, starts another collection, and the
            // collection started earlier is cancelled.
            fetchOrderHistoryDetails()
        }

    private val _orderHistoryListFlow =
        MutableStateFlow<DataState<GetOrderHistoryUseCase.Result>>(DataState.Empty)
    val orderHistoryListFlow = _orderHistoryListFlow.asStateFlow()

    private val _orderHistoryDetailsFlow =
        MutableStateFlow<DataState<GetOrderHistoryDetailUseCase.Result>>(DataState.Empty)
    val orderHistoryDetailsFlow = _orderHistoryDetailsFlow.asStateFlow()

    /**
     * Keeps only the latest details collection, so a new selection can cancel it.
     */
    private var orderHistoryDetailsJob: Job? = null

    private val _addProductToCartFlow =
        MutableStateFlow<DataState<ModifyCartUseCase.Result>>(DataState.Empty)
    val addProductToCartFlow = _addProductToCartFlow.asStateFlow()

    /**
     * Set from cart responses that carry data: true when success is false, false otherwise.
     */
    var showMessageWithUnavailable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        fetchOrderHistoryList()
    }

    private fun fetchOrderHistoryList() = viewModelScope.launch(ioDispatcher) {
        getOrderHistoryUseCase(GetOrderHistoryUseCase.Params).collect {
            _orderHistoryListFlow.value = it
        }
    }

    private fun fetchOrderHistoryDetails() {
        // A null selection returns before cancelling, so the previous details job keeps running
        // and the old details stay shown.
        val orderId = selectedOrderHistoryItem?.orderId ?: return

        orderHistoryDetailsJob?.cancel()
        orderHistoryDetailsJob = viewModelScope.launch(ioDispatcher) {
            getOrderHistoryDetailUseCase(GetOrderHistoryDetailUseCase.Params(orderId)).collect {
                _orderHistoryDetailsFlow.value = it
            }
        }
    }

    internal fun addAllProductsToCart() {
        // Each detail product becomes one AddProduct with the same id and quantity, so two
        // products with quantities 2 and 1 give two actions. With no loaded details the list is
        // empty, and the MultiAction is still sent.
        val params = orderHistoryDetailsFlow.value.maybeData
            ?.orderHistoryDetail
            ?.productList
            ?.map { product ->
                ModifyCartUseCase.Params.AddProduct(
                    productId = product.idProduct,
                    quantity = product.quantity
                )
            }.orEmpty()

        // This job is not stored, so repeated calls run concurrent collections that write to the
        // same flows.
        viewModelScope.launch(ioDispatcher) {
            modifyCartUseCase(ModifyCartUseCase.Params.MultiAction(params)).collect {
                // Show a notice when not every product could be added
                it.maybeData?.let { response ->
                    showMessageWithUnavailable.value = !response.success
                }
                // Every emission replaces the cart flow value, including states without data,
                // which leave the flag unchanged.
                _addProductToCartFlow.value = it
            }
        }
    }
}
