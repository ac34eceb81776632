/*
 * Holds the checkout overview state. Each piece of data (cart, customer, addresses, shipping
 * method, payment method list, chosen payment method, comment) lives in its own LiveData wrapped
 * in Loading, Data, Error or Empty. Fetch and update methods run an Rx use case through
 * applySchedulers, post the resulting state into the matching LiveData and add the subscription to
 * compositeDisposable so it is tied to the ViewModel. The getters read a value back only when it
 * is Data, and hasRequiredFields combines them into one readiness flag. Changing the shipping
 * method clears the chosen payment and reloads the payment methods and the cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartItemTypeUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareGetCartUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.selectedAddress
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.usecase.UpdateCustomerUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.GetAddressesUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.GetAllShippingDataUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.GetAvailablePaymentMethods
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.UpdatePaymentUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.UpdateShippingUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.usecase.DeletePromotionUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.usecase.UpdateShippingInPostUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class ShopWareShipmentViewModel : AbstractViewModel() {
    companion object {
        private const val TAG: String = "ShopWareShipment"
    }

    /**
     * Tracks only the progress of fetchAll: Loading on subscribe, Empty on success and Error on
     * failure. The fetched data itself goes to the per-item LiveData.
     */
    private val _fetchAllLiveData: MutableLiveData<NetworkResult<CartDataWrapperUI>> =
        MutableLiveData()
    val fetchAllLiveData: LiveData<NetworkResult<CartDataWrapperUI>> = _fetchAllLiveData

    /**
     * Filled by feedCartData, fetchCart or deletePromotionCode; the cartDataWrapper getter assumes
     * it currently holds Data.
     */
    private val _cartDataWrapperLiveData: MutableLiveData<NetworkResult<CartDataWrapperUI>> =
        MutableLiveData()
    val cartDataWrapperLiveData: LiveData<NetworkResult<CartDataWrapperUI>> =
        _cartDataWrapperLiveData

    private val _customerLiveData: MutableLiveData<NetworkResult<CustomerUI>> = MutableLiveData()
    val customerLiveData: LiveData<NetworkResult<CustomerUI>> = _customerLiveData

    private val _addressesLiveData: MutableLiveData<NetworkResult<List<AddressUI>>> =
        MutableLiveData()
    val addressesLiveData: LiveData<NetworkResult<List<AddressUI>>> = _addressesLiveData

    private val _shippingMethodLiveData: MutableLiveData<NetworkResult<ShippingMethodUI>> =
        MutableLiveData()
    val shippingMethodLiveData: LiveData<NetworkResult<ShippingMethodUI>> =
        _shippingMethodLiveData

    private val _paymentMethodList: MutableLiveData<NetworkResult<List<PaymentMethodUI>>> =
        MutableLiveData()
    val paymentMethodList: LiveData<NetworkResult<List<PaymentMethodUI>>> = _paymentMethodList

    private val _paymentMethodLiveData: MutableLiveData<NetworkResult<PaymentMethodUI>> =
        MutableLiveData()
    val paymentMethodLiveData: LiveData<NetworkResult<PaymentMethodUI>> = _paymentMethodLiveData

    /**
     * Seeded at construction with the comment saved by HawkManager, so a comment entered earlier
     * shows again here.
     */
    private val _commentLiveData: MutableLiveData<NetworkResult<String>> =
        MutableLiveData(NetworkResult.Data(HawkManager.getShopWareComment()))
    val commentLiveData: LiveData<NetworkResult<String>> = _commentLiveData

    // --- Getters

    val cartDataWrapper: CartDataWrapperUI
        get() = (cartDataWrapperLiveData.value as NetworkResult.Data<CartDataWrapperUI>).data

    /**
     * Null while loading, after an error or before any value arrives, because the safe cast
     * succeeds only for Data.
     */
    val customer: CustomerUI?
        get() =
            (customerLiveData.value as? NetworkResult.Data)?.data

    /**
     * True only when a customer is loaded and its hasData flag is set.
     */
    val hasValidCustomer: Boolean
        get() = customer.let { it != null && it.hasData }

    val addresses: List<AddressUI>?
        get() =
            (addressesLiveData.value as? NetworkResult.Data)?.data

    /**
     * Chosen from the loaded list by the selectedAddress extension; null whenever the addresses
     * are not Data.
     */
    val selectedAddress: AddressUI?
        get() =
            addresses?.selectedAddress

    val hasValidAddress: Boolean
        get() =
            selectedAddress.let { it != null && it.hasAddressData }

    /**
     * Throws NullPointerException unless the customer LiveData holds Data, so call it only after
     * fetchAll or updateCustomer has delivered a customer.
     */
    val initialAddress: AddressUI
        get() =
            customer!!.initialAddress

    val shippingMethod: ShippingMethodUI?
        get() =
            (shippingMethodLiveData.value as? NetworkResult.Data)?.data

    /**
     * A loaded shipping method counts only if its isValid() returns true.
     */
    val hasShippingMethod: Boolean
        get() =
            shippingMethod.let { it != null && it.isValid() }

    val paymentMethod: PaymentMethodUI?
        get() =
            (paymentMethodLiveData.value as? NetworkResult.Data)?.data

    /**
     * Any Data value counts; after clearPaymentMethod sets Empty, this becomes false.
     */
    val hasPaymentData: Boolean
        get() = paymentMethod != null

    val comment: String?
        get() =
            (commentLiveData.value as? NetworkResult.Data)?.data

    /**
     * Read from the HawkManager context on every access, not from any LiveData here.
     */
    val onlyVouchers: Boolean
        get() = HawkManager.getShopWareContext().onlyVouchers

    /**
     * Example: a voucher-only cart with no address gives onlyVouchers = true, so the address check
     * passes. It still needs a valid customer, a valid shipping method and a payment method.
     */
    val hasRequiredFields: Boolean
        get() = (hasValidAddress || onlyVouchers) && hasValidCustomer && hasShippingMethod && hasPaymentData


    /**
     * Uses postValue, so it may be called from any thread. The value is applied later on the main
     * thread, so reading cartDataWrapper straight after this call can still return the previous
     * cart.
     */
    fun feedCartData(cartDataWrapperUI: CartDataWrapperUI) =
        _cartDataWrapperLiveData.postValue(NetworkResult.Data(cartDataWrapperUI))

    fun fetchAll() {
        // A single use case returns customer, addresses, shipping method and payment methods
        // together, and the success branch spreads them into four LiveData.
        GetAllShippingDataUseCase.invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe {
                _fetchAllLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe(
                { result ->
                    _fetchAllLiveData.postValue(NetworkResult.Empty)
                    // The overall state turns Empty before these four posts, so observers of
                    // fetchAllLiveData may react before the individual values arrive.
                    _customerLiveData.postValue(NetworkResult.Data(result.customer))
                    _addressesLiveData.postValue(NetworkResult.Data(result.addressList))
                    _shippingMethodLiveData.postValue(NetworkResult.Data(result.shippingMethod))
                    _paymentMethodList.postValue(NetworkResult.Data(result.paymentMethodList))
                },
                {
                    _fetchAllLiveData.postValue(NetworkResult.Error(it))
                }
            )
            .addTo(compositeDisposable)
    }

    fun fetchCart() {
        // The cart LiveData shows Loading while the request runs and then the new cart or the
        // error.
        ShopWareGetCartUseCase.invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _cartDataWrapperLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                {
                    _cartDataWrapperLiveData.postValue(NetworkResult.Data(it))
                },
                {
                    _cartDataWrapperLiveData.postValue(NetworkResult.Error(it))
                }
            ).addTo(compositeDisposable)
    }

    fun fetchAddresses() {
        // The address list goes through Loading, then Data or Error, in the same LiveData that the
        // getters read.
        GetAddressesUseCase.invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _addressesLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                {
                    _addressesLiveData.postValue(NetworkResult.Data(it))
                },
                {
                    _addressesLiveData.postValue(NetworkResult.Error(it))
                }
            )
            .addTo(compositeDisposable)
    }

    fun fetchPaymentMethod() {
        // Loading is posted before subscribing rather than in doOnSubscribe, so it is queued even
        // before the request starts.
        _paymentMethodList.postValue(NetworkResult.Loading)
        GetAvailablePaymentMethods.invoke(RxUseCase.None)
            .applySchedulers()
            .subscribe(
                {
                    _paymentMethodList.postValue(NetworkResult.Data(it))
                },
                {
                    _paymentMethodList.postValue(NetworkResult.Error(it))
                }
            )
            .addTo(compositeDisposable)
    }

    fun updateCustomer(customer: CustomerUI) {
        // No Loading state is posted, so the previous customer stays visible during the request.
        // On success the argument itself is posted, not a server response.
        UpdateCustomerUseCase.invoke(customer)
            .applySchedulers()
            .subscribe(
                {
                    _customerLiveData.postValue(NetworkResult.Data(customer))
                },
                {
                    _customerLiveData.postValue(NetworkResult.Error(it))
                }
            )
            .addTo(compositeDisposable)
    }

    fun updateAddresses(list: List<AddressUI>) {
        // With no shipping method loaded, the list is published directly with no network call.
        // Otherwise the current shipping method is sent again first, and the list is published
        // only after that succeeds.
        shippingMethod?.also { shippingMethod ->
            if (shippingMethod.hasSetParcelLock) {
                UpdateShippingUseCase.invoke(shippingMethod)
                    .flatMap {
                        // Runs only after UpdateShippingUseCase emits, through flatMap; an error
                        // in the first call skips this step and reaches the error branch.
                        UpdateShippingInPostUseCase.invoke(shippingMethod)
                    }
            } else {
                UpdateShippingUseCase.invoke(shippingMethod)
            }.applySchedulers()
                .doOnSubscribe { _addressesLiveData.postValue(NetworkResult.Loading) }
                .subscribe(
                    {
                        _addressesLiveData.postValue(NetworkResult.Data(list))
                    },
                    {
                        _addressesLiveData.postValue(NetworkResult.Error(it))
                    }
                )
                .addTo(compositeDisposable)
        }
            ?: run {
                // Reached only when shippingMethod is null, because the also block always returns
                // its non-null receiver.
                _addressesLiveData.postValue(NetworkResult.Data(list))
            }
    }

    fun updateShippingMethod(shippingMethodUI: ShippingMethodUI) {
        // Observers see Loading at once, and hasShippingMethod reads false until the update
        // finishes.
        _shippingMethodLiveData.postValue(NetworkResult.Loading)
        UpdateShippingUseCase.invoke(shippingMethodUI)
            .applySchedulers()
            .doOnNext {
                // On each successful emission the old payment choice is dropped, and the payment
                // methods and cart are fetched again for the new shipping method.
                clearPaymentMethod()
                fetchPaymentMethod()
                fetchCart()
            }
            .subscribe(
                {
                    // On success the argument itself is published as the shipping method.
                    _shippingMethodLiveData.postValue(NetworkResult.Data(shippingMethodUI))
                },
                {
                    _shippingMethodLiveData.postValue(NetworkResult.Error(it))
                }
            ).addTo(compositeDisposable)
    }

    fun updatePaymentMethod(paymentMethodUI: PaymentMethodUI) {
        // Set synchronously with setValue, so this must run on the main thread. The chosen method
        // shows at once and is replaced by Error if the update fails.
        _paymentMethodLiveData.value = NetworkResult.Data(paymentMethodUI)
        // The result of the update is ignored; an error replaces the chosen method
        UpdatePaymentUseCase.invoke(paymentMethodUI)
            .applySchedulers()
            .subscribe({}, { _paymentMethodLiveData.postValue(NetworkResult.Error(it)) })
            .addTo(compositeDisposable)
    }

    fun clearPaymentMethod() {
        // Uses setValue, so it must run on the main thread. Empty, not null, is what makes
        // paymentMethod and hasPaymentData read as unset.
        _paymentMethodLiveData.value = NetworkResult.Empty
    }


    fun updateComment(string: String) {
        // Published for observers and stored through HawkManager, so a new instance of this
        // ViewModel starts with the same comment.
        _commentLiveData.postValue(NetworkResult.Data(string))
        HawkManager.saveShopWareComment(string)
    }

    fun deletePromotionCode() {
        // Throws if the cart LiveData is not Data (the cartDataWrapper cast) or if the cart has no
        // editablePromotion.
        val promotion = cartDataWrapper.editablePromotion!!
        // The promotion is removed by sending a cart item built from its quantity and id and typed
        // as PROMOTION.
        val cartItem = CartItemUI(promotion.quantity, promotion.id, CartItemTypeUI.PROMOTION)
        DeletePromotionUseCase.invoke(cartItem)
            .applySchedulers()
            .doOnSubscribe { _cartDataWrapperLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { cartDataWrapper ->
                    _cartDataWrapperLiveData.postValue(NetworkResult.Data(cartDataWrapper))
                },
                {
                    // On failure the cart LiveData holds Error, so cartDataWrapper throws until a
                    // later fetch or feed sets Data again.
                    _cartDataWrapperLiveData.postValue((NetworkResult.Error(it)))
                }
            )
            .addTo(compositeDisposable)
    }
}
