/*
 * A view model for a checkout screen that loads the checkout, addresses, carriers and PayU payment
 * methods, and runs comment, address and carrier edits and order creation through injected use
 * cases. Each operation launches a coroutine on the injected IO dispatcher, collects the use
 * case's flow, and writes every emitted DataState into a private MutableStateFlow that the UI
 * reads through a read-only view. All result flows start as DataState.Empty. Passing null to a
 * modify method resets the matching flow to Empty without calling its use case. Mutable fields
 * keep the payment selection and the records being edited between calls.
 */
package pl.melrinex.checkout_ui

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase
import pl.melrinex.checkout_data.usecase.GetCheckoutUseCase
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_data.usecase.ModifyCarrierUseCase
import pl.melrinex.checkout_data.usecase.ModifyCommentUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.payu.utils.GooglePayUtils

class CheckoutViewModel @Inject constructor(
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val getCarrierUseCase: GetCarrierUseCase,
    private val getPayUPaymentMethodUseCase: GetPayUPaymentMethodUseCase,
    private val modifyCommentUseCase: ModifyCommentUseCase,
    private val modifyAddressUseCase: ModifyAddressUseCase,
    private val modifyCarrierUseCase: ModifyCarrierUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Written by fetchCheckout, which modifyCommentNotCollect also triggers, so this flow can
     * change after a comment save.
     */
    private val _checkoutFlow =
        MutableStateFlow<DataState<Checkout>>(DataState.Empty)
    val checkoutFlow = _checkoutFlow.asStateFlow()

    private val _commentFlow = MutableStateFlow<DataState<Unit>>(DataState.Empty)
    val commentFlow = _commentFlow.asStateFlow()

    private val _addressResultFlow =
        MutableStateFlow<DataState<GetAddressUseCase.Result>>(DataState.Empty)
    val addressResultFlow = _addressResultFlow.asStateFlow()

    private val _carrierResultFlow =
        MutableStateFlow<DataState<GetCarrierUseCase.Result>>(DataState.Empty)
    val carrierResultFlow = _carrierResultFlow.asStateFlow()

    private val _paymentMethodsResultFlow =
        MutableStateFlow<DataState<GetPayUPaymentMethodUseCase.Result>>(DataState.Empty)
    val paymentMethodsResultFlow = _paymentMethodsResultFlow.asStateFlow()


    private val _modifyCarrierFlow =
        MutableStateFlow<DataState<ModifyCarrierUseCase.Result>>(DataState.Empty)
    val modifyCarrierFlow = _modifyCarrierFlow.asStateFlow()

    /**
     * The state type is ModifyAddressUseCase.Params rather than a Result type, so
     * modifyAddressUseCase's flow must emit DataState of Params for the assignment in
     * modifyAddress to compile.
     */
    private val _modifyAddressFlow =
        MutableStateFlow<DataState<ModifyAddressUseCase.Params>>(DataState.Empty)
    val modifyAddressFlow = _modifyAddressFlow.asStateFlow()

    private val _createOrderFlow =
        MutableStateFlow<DataState<CreateOrderUseCase.Result>>(DataState.Empty)
    val createOrderFlow = _createOrderFlow.asStateFlow()

    /**
     * Neither this flow nor blikCodeFlow is written anywhere in this class; both start at null.
     */
    var paymentMethodFlow = MutableStateFlow<PaymentMethod?>(null)
    var blikCodeFlow = MutableStateFlow<String?>(null)

    /**
     * Backed by Compose mutableStateOf, so composables that read it recompose when it changes.
     */
    var addingInvoice by mutableStateOf(false)
    /**
     * modifyAddress clears addressToEdit and invoiceToEdit on each emission, but parcelToEdit is
     * never cleared here.
     */
    var addressToEdit: CheckoutAddressDelivery? = null
    var invoiceToEdit: CheckoutAddressDelivery? = null
    var parcelToEdit: CheckoutParcelLocker? = null

    var googlePayService: GooglePayService? = null

    /**
     * Starts four independent coroutines and returns at once without waiting for them. The four
     * result flows can fill in any order.
     */
    fun fetchAll() {
        fetchCheckout()
        fetchAddress()
        fetchCarrier()
        fetchPaymentMethods()
    }

    /**
     * Each call launches a new collector, so repeated calls run concurrently. Whichever emission
     * arrives last is what the flow holds.
     */
    fun fetchCheckout() = viewModelScope.launch(ioDispatcher) {
        getCheckoutUseCase(Unit).collect {
            _checkoutFlow.value = it
        }
    }

    fun fetchAddress() = viewModelScope.launch(ioDispatcher) {
        getAddressUseCase(Unit).collect {
            _addressResultFlow.value = it
        }
    }

    fun fetchCarrier() = viewModelScope.launch(ioDispatcher) {
        getCarrierUseCase(Unit).collect {
            _carrierResultFlow.value = it
        }
    }

    fun fetchPaymentMethods() = viewModelScope.launch(ioDispatcher) {
        getPayUPaymentMethodUseCase(GetPayUPaymentMethodUseCase.Params).collect {
            _paymentMethodsResultFlow.value = it
        }
    }

    /**
     * A null argument clears a previous result, for example after the UI has handled it, without
     * any use case call.
     */
    fun modifyCarrier(params: ModifyCarrierUseCase.Params?) {
        if (params == null) {
            _modifyCarrierFlow.value = DataState.Empty
            return
        }
        viewModelScope.launch(ioDispatcher) {
            modifyCarrierUseCase(params).collect {
                _modifyCarrierFlow.value = it
            }
        }
    }

    fun modifyAddress(params: ModifyAddressUseCase.Params?) {
        if (params == null) {
            _modifyAddressFlow.value = DataState.Empty
            return
        }
        viewModelScope.launch(ioDispatcher) {
            modifyAddressUseCase(params).collect {
                _modifyAddressFlow.value = it
                // This runs on every emission, including non-final states, so the edit targets are
                // dropped as soon as the first state arrives.
                addressToEdit = null
                invoiceToEdit = null
            }
        }
    }

    fun modifyComment(params: ModifyCommentUseCase.Params?) {
        if (params == null) {
            _commentFlow.value = DataState.Empty
            return
        }
        viewModelScope.launch(ioDispatcher) {
            modifyCommentUseCase(params).collect {
                _commentFlow.value = it
            }
        }
    }

    // Saves the comment without publishing its state; each emission reloads the checkout instead.
    fun modifyCommentNotCollect(params: ModifyCommentUseCase.Params?) {
        if (params == null) {
            _commentFlow.value = DataState.Empty
            return
        }
        viewModelScope.launch(ioDispatcher) {
            modifyCommentUseCase(params).collect {
                // Each emission starts a separate fetchCheckout coroutine; for example, two
                // emissions lead to two concurrent reloads.
                fetchCheckout()
            }
        }
    }

    /**
     * googlePayService stays null until this coroutine finishes, so code that reads it right after
     * the call may still see null.
     */
    fun fetchGooglePayService(activity: Activity) = viewModelScope.launch(ioDispatcher) {
        googlePayService = GooglePayUtils.getGooglePayService(activity)
    }

    /**
     * Unlike the modify methods, this has no null branch, so nothing in this class ever resets
     * _createOrderFlow back to Empty.
     */
    fun createOrder(params: CreateOrderUseCase.Params) {
        viewModelScope.launch(ioDispatcher) {
            createOrderUseCase(params).collect {
                _createOrderFlow.value = it
            }
        }
    }
}
