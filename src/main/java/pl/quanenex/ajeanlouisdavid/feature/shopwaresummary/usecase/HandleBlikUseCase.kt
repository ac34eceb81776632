/*
 * Submits a BLIK code for an existing order through the shop API's handlePayment endpoint. The
 * mapped reply is paired with the same order id, so the caller knows which order the result
 * belongs to.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper.HandlePaymentEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object HandleBlikUseCase : RxUseCase<OrderPaymentWrapperUI, HandleBlikUseCase.BlikWrapper>() {

    override fun run(params: BlikWrapper): Observable<OrderPaymentWrapperUI> {
        // Only the order and the BLIK code are set; sdkVersion keeps its default.
        return JldApplication.daggerComponent.shopApiService
            .handlePayment(HandlePaymentBodyDto(params.orderId, blikCode = params.blikCode))
            .map { HandlePaymentEntityMapper.mapFromEntity(it) }
            .map { OrderPaymentWrapperUI(params.orderId, it) }
            .toObservable()
    }

    /**
     * Input for run: orderId becomes the request's first argument and the wrapper's key, and
     * blikCode is sent as given.
     */
    data class BlikWrapper(
        val orderId: String,
        val blikCode: String
    )
}
