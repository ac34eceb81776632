/*
 * Registers a Google Pay transaction for an order. The token is sent with googlePayProcess set to
 * true, and the Przelewy24 registrar callback is told the outcome before the wrapped reply reaches
 * subscribers.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper.HandlePaymentEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.przelewy24.p24lib.google_pay.GooglePayTransactionRegistrar

object HandleGPayUseCase : RxUseCase<OrderPaymentWrapperUI, HandleGPayUseCase.GPayWrapper>() {

    override fun run(params: GPayWrapper): Observable<OrderPaymentWrapperUI> {
        // On success, the mapped reply's token must be non-null, or the !! throws inside
        // doOnSuccess. Any error, including that one, triggers onTransactionRegisterCanceled and
        // then ends the stream.
        return JldApplication.daggerComponent.shopApiService
            .handlePayment(HandlePaymentBodyDto(params.orderId, googlePayToken = params.googlePayToken, googlePayProcess = true))
            .map { HandlePaymentEntityMapper.mapFromEntity(it) }
            .doOnSuccess { params.callback.onTransactionRegistered(it.token!!) }
            .doOnError { params.callback.onTransactionRegisterCanceled() }
            .toObservable()
            .map { OrderPaymentWrapperUI(params.orderId, it) }
    }

    /**
     * callback is not sent to the API; run uses it only to report whether registration succeeded.
     */
    data class GPayWrapper(
        val orderId: String,
        val googlePayToken: String,
        val callback: GooglePayTransactionRegistrar.GooglePayTransactionRegistrarCallback
    )
}
