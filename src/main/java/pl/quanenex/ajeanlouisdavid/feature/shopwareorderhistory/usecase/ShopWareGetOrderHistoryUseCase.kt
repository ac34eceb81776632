/*
 * Fetches the shop's order history from the API service on the app's Dagger component and turns
 * the single response into an OrderHistoryUI, which is emitted once as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.mapper.OrderHistoryEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object ShopWareGetOrderHistoryUseCase : RxUseCase<OrderHistoryUI, RxUseCase.None>() {
    override fun run(params: RxUseCase.None): Observable<OrderHistoryUI> =
            JldApplication.daggerComponent.shopApiService
                    .getOrderHistory()
                    .map {
                        // The total is passed through from the response unchanged; only the mapped
                        // item list is sorted, newest orderDateTime first.
                        OrderHistoryUI(
                                it.orders.total,
                                OrderHistoryEntityMapper.mapListFromEntity(it.orders.orderHistoryItems)
                                        .sortedByDescending { historyItemsUI -> historyItemsUI.orderDateTime }
                        )
                    }
                    .toObservable()
}
