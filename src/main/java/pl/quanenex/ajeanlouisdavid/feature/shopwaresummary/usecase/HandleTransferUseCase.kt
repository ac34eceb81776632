/*
 * Asks the shop API to handle payment for a bank transfer order. Only the order id is sent, and
 * the mapped reply comes back wrapped with that id.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentBodyDto
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper.HandlePaymentEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object HandleTransferUseCase : RxUseCase<OrderPaymentWrapperUI, String>() {

    /**
     * params is the order id. This request matches the card and cash ones exactly, so the server
     * decides the method from the order itself.
     */
    override fun run(params: String): Observable<OrderPaymentWrapperUI> {
        return JldApplication.daggerComponent.shopApiService
            .handlePayment(HandlePaymentBodyDto(params))
            .map { HandlePaymentEntityMapper.mapFromEntity(it) }
            .map { OrderPaymentWrapperUI(params, it) }
            .toObservable()
    }
}
