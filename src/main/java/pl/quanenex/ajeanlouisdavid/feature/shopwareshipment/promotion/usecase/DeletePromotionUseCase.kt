/*
 * Removes one cart entry, found by the item's referencedId, and emits the cart the API returns,
 * mapped to a CartDataWrapperUI. It follows the same path as AddPromotionCodeUseCase: the service
 * comes from the Dagger component and the response goes through CartDataMapper.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.deleteitem.DeleteProductToCartBody
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper.CartDataMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object DeletePromotionUseCase : RxUseCase<CartDataWrapperUI, CartItemUI>() {

    override fun run(params: CartItemUI): Observable<CartDataWrapperUI> {
        val service = JldApplication.daggerComponent.shopApiService
        // Only referencedId is read, so the item's quantity and type have no effect on the delete.
        val data = DeleteProductToCartBody(
            ids = listOf(params.referencedId)
        )
        return service
            .deleteToCart(data)
            .map { CartDataMapper.mapFromEntity(it) }
            .toObservable()
    }
}
