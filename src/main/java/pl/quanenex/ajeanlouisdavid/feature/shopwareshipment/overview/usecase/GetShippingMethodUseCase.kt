/*
 * Finds the currently selected shipping method by pairing the anonymous shop context with the
 * shop's full list of shipping methods. It emits the matching method, carrying the context's
 * InPost point, as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.usecase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod.ShippingMethodResponseDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase.GetShopWareAnonymousContextUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.mapper.ShippingMethodEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase.None

object GetShippingMethodUseCase : RxUseCase<ShippingMethodUI, None>() {
    override fun run(params: None): Observable<ShippingMethodUI> {
        val shopApiService = JldApplication.daggerComponent.shopApiService

        // Single.fromObservable fails unless the context use case emits exactly one item.
        val shopwareContext = Single.fromObservable(GetShopWareAnonymousContextUseCase(None))

        val shippingMethodList = shopApiService
            .getShippingMethods()

        return Single.zip(
            shopwareContext,
            shippingMethodList,
            BiFunction<ShopWareContext, ShippingMethodResponseDto, ShippingMethodUI> { shopWareContext, shippingMethodList ->
                ShippingMethodEntityMapper
                    .mapListFromEntity(
                        shippingMethodList.elements
                    )
                    .firstOrNull { it.id == shopWareContext.shippingMethodId }!!
                    .copy(inPostPointUI = shopWareContext.inPostPointUI)
            }
        )
            .toObservable()
    }
}
