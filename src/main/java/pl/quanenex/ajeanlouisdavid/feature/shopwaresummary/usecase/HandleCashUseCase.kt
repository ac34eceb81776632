/*
 * Asks the shop API to handle payment for a cash order. The body carries only the order id, and
 * the mapped reply is returned wrapped with it.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper.HandlePaymentEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object HandleCashUseCase : RxUseCase<OrderPaymentWrapperUI, String>() {

    /**
     * params is the order id, used both as the request's first argument and as the key of the
     * returned OrderPaymentWrapperUI.
     */
    override fun run(params: String): Observable<OrderPaymentWrapperUI> {
        return JldApplication.daggerComponent.shopApiService
            .handlePayment(HandlePaymentBodyDto(params))
            .map { HandlePaymentEntityMapper.mapFromEntity(it) }
            .map { OrderPaymentWrapperUI(params, it) }
            .toObservable()
    }
}
