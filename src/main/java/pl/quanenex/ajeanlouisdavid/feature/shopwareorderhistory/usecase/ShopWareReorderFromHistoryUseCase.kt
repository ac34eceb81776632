/*
 * Reorders a past order by adding all of its bundled products to the current cart in one addToCart
 * request. Each product keeps its quantity and referencedId, and its type is mapped back to the
 * API form. On success the same history item that was passed in is emitted again, and an
 * add-to-cart analytics event is sent.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.usecase

import io.reactivex.Observable
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem.AddCartItemDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem.AddToCartBody
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.mapper.OrderHistoryProductTypeMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object ShopWareReorderFromHistoryUseCase : RxUseCase<OrderHistoryItemUI, OrderHistoryItemUI>() {

    override fun run(params: OrderHistoryItemUI): Observable<OrderHistoryItemUI> =
            JldApplication.daggerComponent.let {
                // Both dependencies are read from the component each time run is called.
                val shopApiService = it.shopApiService
                val appContext = it.appContext

                shopApiService
                        .addToCart(
                                AddToCartBody(
                                        items = params.productsBundled.map { product ->
                                            AddCartItemDto(
                                                    quantity = product.quantity,
                                                    referencedId = product.referencedId,
                                                    type = OrderHistoryProductTypeMapper.mapToEntity(product.type)
                                            )
                                        }
                                )
                        )
                        .map { params }
                        .doOnSuccess {
                            // This runs only after the request succeeds, so a failed call emits an
                            // error and sends no event.
                            AppsFlyerAnalytics.sendAddToCartEvent(appContext)
                        }
                        .toObservable()
            }
}
