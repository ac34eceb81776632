/*
 * Creates an order through the shop API. The request model is mapped to an entity and sent, and
 * the single reply is mapped back to a response model. After a successful mapping,
 * AppsFlyerAnalytics.maybeSendFirstOrder is called with the application context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.usecase

import io.reactivex.Observable

import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.CreateOrderRequestUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.CreateOrderResponseUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.mapper.CreateOrderRequestEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper.OrderEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object CreateOrderUseCase : RxUseCase<CreateOrderResponseUI, CreateOrderRequestUI>() {

    override fun run(params: CreateOrderRequestUI): Observable<CreateOrderResponseUI> {
        val daggerComponent = JldApplication.daggerComponent
        val shopApiService = daggerComponent.shopApiService
        val appContext = daggerComponent.appContext
        // doOnSuccess comes after map, so the analytics call runs only when both the request and
        // the mapping succeed. Any error skips it and reaches the subscriber.
        return shopApiService.createOrder(CreateOrderRequestEntityMapper.mapToEntity(params))
            .map { OrderEntityMapper.mapFromEntity(it) }
            .doOnSuccess { AppsFlyerAnalytics.maybeSendFirstOrder(appContext) }
            .toObservable()
    }
}
