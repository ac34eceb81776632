/*
 * Drives a repayment screen for an existing order by loading the merchant id and the payment
 * methods allowed for that order, then assigning a chosen method to the order and starting the
 * matching payment flow. Each public method builds an Rx chain from use cases and runs it through
 * applySchedulers. It posts Loading when subscribed, then Data or Error, to a LiveData the UI
 * observes. Every subscription is added to compositeDisposable from AbstractViewModel, so
 * disposing it stops any chain still in flight.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.usecase.RepaymentUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.CreateOrderResponseUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase.GetAvailablePaymentMethodsForOrder
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.GetMerchantIdUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleBlikUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleCardUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleGPayUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleTransferUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.przelewy24.p24lib.google_pay.GooglePayTransactionRegistrar

class ShopWareRepaymentViewModel : AbstractViewModel() {
    /**
     * Holds the state of the merchant id request: Loading, then Data with the id or Error with the
     * throwable.
     */
    private val _merchantIdLiveData = MutableLiveData<NetworkResult<Int>>()
    val merchantIdLiveData: LiveData<NetworkResult<Int>> = _merchantIdLiveData

    private val _paymentMethodList = MutableLiveData<NetworkResult<List<PaymentMethodUI>>>()
    val paymentMethodList: LiveData<NetworkResult<List<PaymentMethodUI>>> = _paymentMethodList

    /**
     * Shared by the transfer and card flows, so an observer sees only the latest post. It cannot
     * tell which flow produced it, and running both at once interleaves their states.
     */
    private val _handlePaymentLiveData =
        MutableLiveData<NetworkResult<OrderPaymentWrapperUI>>()
    val handlePaymentLiveData: LiveData<NetworkResult<OrderPaymentWrapperUI>> =
        _handlePaymentLiveData

    /**
     * Kept apart from the shared payment LiveData so the BLIK flow's results reach their own
     * observer.
     */
    private val _handleBlikPaymentLiveData =
        MutableLiveData<NetworkResult<OrderPaymentWrapperUI>>()
    val handleBlikPaymentLiveData: LiveData<NetworkResult<OrderPaymentWrapperUI>> =
        _handleBlikPaymentLiveData

    private val _handleCashOnDeliveryLiveData =
        MutableLiveData<NetworkResult<CreateOrderResponseUI>>()
    val handleCashOnDeliveryLiveData: LiveData<NetworkResult<CreateOrderResponseUI>> =
        _handleCashOnDeliveryLiveData

    fun fetchMerchantId() {
        // Each call starts a new subscription, so calling twice posts Loading twice and may
        // deliver two results in either order. postValue is used because the callbacks may run off
        // the main thread.
        GetMerchantIdUseCase(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe {
                _merchantIdLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _merchantIdLiveData.postValue(NetworkResult.Data(it))
            }, {
                _merchantIdLiveData.postValue(NetworkResult.Error(it))
            }).addTo(compositeDisposable)
    }

    fun fetchPaymentMethod(orderHistoryItemUI: OrderHistoryItemUI) {
        // Only the order's id is passed on; the rest of the history item is ignored.
        GetAvailablePaymentMethodsForOrder(orderHistoryItemUI.id)
            .applySchedulers()
            .doOnSubscribe {
                _paymentMethodList.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _paymentMethodList.postValue(NetworkResult.Data(it))
            }, {
                _paymentMethodList.postValue(NetworkResult.Error(it))
            }).addTo(compositeDisposable)
    }

    fun handleTransferPayment(
        orderId: String,
        paymentMethodId: String
    ) {
        // The order is first re-assigned to the chosen method. flatMap ignores that result and
        // starts the transfer step for the same orderId. If the first step fails, the transfer
        // step never runs and the error lands in the error handler.
        RepaymentUseCase(
            RepaymentUseCase.RepaymentWrapper(
                orderId = orderId,
                paymentMethodId = paymentMethodId
            )
        ).flatMap {
            HandleTransferUseCase(orderId)
        }
            .applySchedulers()
            .doOnSubscribe {
                // Loading is posted on subscription, before the repayment request, so it covers
                // both steps of the chain.
                _handlePaymentLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _handlePaymentLiveData.postValue(NetworkResult.Data(it))
            }, {
                _handlePaymentLiveData.postValue(NetworkResult.Error(it))
            }).addTo(compositeDisposable)
    }

    fun handleCardPayment(
        orderId: String,
        paymentMethodId: String
    ) {
        // Follows the same two-step order as the transfer flow, with the card step second and its
        // result posted to the shared payment LiveData.
        RepaymentUseCase(
            RepaymentUseCase.RepaymentWrapper(
                orderId = orderId,
                paymentMethodId = paymentMethodId
            )
        ).flatMap {
            HandleCardUseCase(orderId)
        }
            .applySchedulers()
            .doOnSubscribe {
                _handlePaymentLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _handlePaymentLiveData.postValue(NetworkResult.Data(it))
            }, {
                _handlePaymentLiveData.postValue(NetworkResult.Error(it))
            }).addTo(compositeDisposable)
    }

    fun handleBlikPayment(
        orderId: String,
        paymentMethodId: String,
        blik: String
    ) {
        // The BLIK code goes only to the second step. The repayment step receives just the order
        // and payment method ids.
        RepaymentUseCase(
            RepaymentUseCase.RepaymentWrapper(
                orderId = orderId,
                paymentMethodId = paymentMethodId
            )
        ).flatMap {
            HandleBlikUseCase(
                HandleBlikUseCase.BlikWrapper(
                    orderId = orderId,
                    blikCode = blik
                )
            )
        }.applySchedulers()
            .doOnSubscribe {
                _handleBlikPaymentLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _handleBlikPaymentLiveData.postValue(NetworkResult.Data(it))
            }, {
                _handleBlikPaymentLiveData.postValue(NetworkResult.Error(it))
            }).addTo(compositeDisposable)
    }

    /**
     * Unlike the other payment methods, this flow updates no LiveData. The callback handed to
     * HandleGPayUseCase is the caller's only route to the outcome.
     */
    fun handleGooglePay(
        orderId: String,
        paymentMethodId: String,
        googlePayToken: String,
        callback: GooglePayTransactionRegistrar.GooglePayTransactionRegistrarCallback
    ) {
        // Both subscribe handlers are empty, so neither a result nor an error from either step is
        // posted from here.
        RepaymentUseCase(
            RepaymentUseCase.RepaymentWrapper(
                orderId = orderId,
                paymentMethodId = paymentMethodId
            )
        ).flatMap {
            HandleGPayUseCase(
                HandleGPayUseCase.GPayWrapper(
                    orderId,
                    googlePayToken,
                    callback
                )
            )
        }.applySchedulers()
            .subscribe({

            }, {

            }).addTo(compositeDisposable)
    }
}
