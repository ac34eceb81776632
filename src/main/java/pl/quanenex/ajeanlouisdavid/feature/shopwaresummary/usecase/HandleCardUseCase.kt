/*
 * Asks the shop API to handle payment for a card order. Only the order id goes into the request
 * body, and the mapped reply is wrapped together with that id.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper.HandlePaymentEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object HandleCardUseCase : RxUseCase<OrderPaymentWrapperUI, String>() {

    /**
     * params is the order id. The request is identical to the ones built by HandleCashUseCase and
     * HandleTransferUseCase; no field names the method.
     */
    override fun run(params: String): Observable<OrderPaymentWrapperUI> {
        return JldApplication.daggerComponent.shopApiService
            .handlePayment(HandlePaymentBodyDto(params))
            .map { HandlePaymentEntityMapper.mapFromEntity(it) }
            .map { OrderPaymentWrapperUI(params, it) }
            .toObservable()
    }
}
