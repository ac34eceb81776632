/*
 * Drives the shop checkout summary screen: it looks up a merchant id, and for each payment method
 * it creates an order and then runs that method's payment step on the new order id. Each chain
 * starts with CreateOrderUseCase, records a purchase analytics log from the created order, then
 * flatMaps into one payment use case. Results reach the UI as Loading, then Data or Error, through
 * LiveData fields. Transfer and card payments share one LiveData, while BLIK and cash on delivery
 * each have their own. Google Pay reports through the caller's callback instead.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.addTo

import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.CreateOrderRequestUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.SummaryWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.CreateOrderUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.GetMerchantIdUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleBlikUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleCardUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleCashUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleGPayUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase.HandleTransferUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.przelewy24.p24lib.google_pay.GooglePayTransactionRegistrar

class ShopWareSummaryViewModel : AbstractViewModel() {

    /**
     * Written only by fetchMerchantId; postValue is used because the emissions may arrive off the
     * main thread.
     */
    private val _merchantIdLiveData = MutableLiveData<NetworkResult<Int>>()
    val merchantIdLiveData: LiveData<NetworkResult<Int>> = _merchantIdLiveData
    /**
     * Shared by transfer and card payments, so an observer cannot tell from this stream alone
     * which of the two produced a result.
     */
    private val _createOrderAndHandlePaymentLiveData =
        MutableLiveData<NetworkResult<OrderPaymentWrapperUI>>()
    val createOrderAndHandlePaymentLiveData: LiveData<NetworkResult<OrderPaymentWrapperUI>> =
        _createOrderAndHandlePaymentLiveData

    private val _createOrderAndHandleBlikPaymentLiveData =
        MutableLiveData<NetworkResult<OrderPaymentWrapperUI>>()
    val createOrderAndHandleBlikPaymentLiveData: LiveData<NetworkResult<OrderPaymentWrapperUI>> =
        _createOrderAndHandleBlikPaymentLiveData
    private val _createOrderAndHandleCashOnDeliveryLiveData =
        MutableLiveData<NetworkResult<OrderPaymentWrapperUI>>()
    val createOrderAndHandleCashOnDeliveryLiveData: LiveData<NetworkResult<OrderPaymentWrapperUI>> =
        _createOrderAndHandleCashOnDeliveryLiveData

    var orderId: String = ""
    var paymentType: String = ""

    /**
     * Null until an order is created; after that it holds the log for the latest created order.
     * Each new order overwrites it, and it stays set even if the payment step then fails.
     */
    var analyticsPurchaseLog: AnalyticsPurchaseLog? = null

    /**
     * Posts Loading when subscribed, then exactly one Data or Error, depending on how the use case
     * terminates.
     */
    fun fetchMerchantId() {
        // The subscription is added to compositeDisposable from AbstractViewModel, like every
        // chain in this class.
        GetMerchantIdUseCase(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _merchantIdLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { _merchantIdLiveData.postValue(NetworkResult.Data(it)) },
                { _merchantIdLiveData.postValue(NetworkResult.Error(it)) })
            .addTo(compositeDisposable)
    }

    /**
     * The payment step runs only after CreateOrderUseCase emits an order. If order creation fails,
     * HandleTransferUseCase is never called and the error is posted instead.
     */
    fun createOrderAndHandleTransferPayment(summaryWrapperUI: SummaryWrapperUI) {
        CreateOrderRequestUI(
            summaryWrapperUI.comment
        ).let { CreateOrderUseCase(it) }
            .doOnNext { analyticsPurchaseLog = summaryWrapperUI.createAnalyticsPurchaseLog(it.id) }
            .flatMap { HandleTransferUseCase(it.id) }
            .applySchedulers()
            .doOnSubscribe { _createOrderAndHandlePaymentLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { _createOrderAndHandlePaymentLiveData.postValue(NetworkResult.Data(it)) },
                { _createOrderAndHandlePaymentLiveData.postValue(NetworkResult.Error(it)) })
            .addTo(compositeDisposable)
    }

    /**
     * Same chain as the transfer payment except for the payment use case. Results go to the same
     * LiveData.
     */
    fun createOrderAndHandleCardPayment(summaryWrapperUI: SummaryWrapperUI) {
        CreateOrderRequestUI(
            summaryWrapperUI.comment
        ).let { CreateOrderUseCase(it) }
            .doOnNext { analyticsPurchaseLog = summaryWrapperUI.createAnalyticsPurchaseLog(it.id) }
            .flatMap { HandleCardUseCase(it.id) }
            .applySchedulers()
            .doOnSubscribe { _createOrderAndHandlePaymentLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { _createOrderAndHandlePaymentLiveData.postValue(NetworkResult.Data(it)) },
                { _createOrderAndHandlePaymentLiveData.postValue(NetworkResult.Error(it)) })
            .addTo(compositeDisposable)
    }

    /**
     * The BLIK code is passed through unchanged and paired with the new order id in BlikWrapper.
     * Results go to a separate LiveData from transfer and card.
     */
    fun createOrderAndHandleBlikPayment(summaryWrapperUI: SummaryWrapperUI, blik: String) {
        CreateOrderRequestUI(
            summaryWrapperUI.comment
        ).let { CreateOrderUseCase(it) }
            .doOnNext { analyticsPurchaseLog = summaryWrapperUI.createAnalyticsPurchaseLog(it.id) }
            .flatMap { HandleBlikUseCase(HandleBlikUseCase.BlikWrapper(it.id, blik)) }
            .applySchedulers()
            .doOnSubscribe { _createOrderAndHandleBlikPaymentLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { _createOrderAndHandleBlikPaymentLiveData.postValue(NetworkResult.Data(it)) },
                { _createOrderAndHandleBlikPaymentLiveData.postValue(NetworkResult.Error(it)) })
            .addTo(compositeDisposable)
    }

    /**
     * Reports on its own LiveData, so the screen can react to cash on delivery separately from
     * online payments.
     */
    fun createOrderAndHandleCashOnDeliveryPayment(summaryWrapperUI: SummaryWrapperUI) {
        CreateOrderRequestUI(
            summaryWrapperUI.comment
        ).let { CreateOrderUseCase(it) }
            .doOnNext { analyticsPurchaseLog = summaryWrapperUI.createAnalyticsPurchaseLog(it.id) }
            .flatMap { HandleCashUseCase(it.id) }
            .applySchedulers()
            .doOnSubscribe { _createOrderAndHandleCashOnDeliveryLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { _createOrderAndHandleCashOnDeliveryLiveData.postValue(NetworkResult.Data(it)) },
                { _createOrderAndHandleCashOnDeliveryLiveData.postValue(NetworkResult.Error(it)) })
            .addTo(compositeDisposable)
    }

    /**
     * No LiveData is updated and no Loading state is posted. Both subscribe handlers are empty, so
     * the outcome reaches the UI only through the callback handed to HandleGPayUseCase, and an
     * error from the chain is dropped here.
     */
    fun createOrderAndHandleGooglePay(
        summaryWrapperUI: SummaryWrapperUI,
        googlePayToken: String,
        callback: GooglePayTransactionRegistrar.GooglePayTransactionRegistrarCallback
    ) {
        // analyticsPurchaseLog is still set from the created order before the Google Pay step
        // starts, as in the other payment methods.
        CreateOrderRequestUI(
            summaryWrapperUI.comment
        ).let { CreateOrderUseCase(it) }
            .doOnNext { analyticsPurchaseLog = summaryWrapperUI.createAnalyticsPurchaseLog(it.id) }
            .flatMap {
                // The order id, the Google Pay token and the callback are bundled into
                // GPayWrapper, so the use case can report the transaction result itself.
                HandleGPayUseCase(
                    HandleGPayUseCase.GPayWrapper(
                        it.id,
                        googlePayToken,
                        callback
                    )
                )
            }
            .applySchedulers()
            .subscribe({
            }, {

            })
            .addTo(compositeDisposable)
    }

}
