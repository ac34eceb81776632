/*
 * Adds one item, described by a CartItemUI, to the shop cart and returns the updated cart as UI
 * data. On each run it takes the shop API service from the application's Dagger component and
 * turns the item into a transfer object. It sends that object as a one-element list, then maps the
 * response through CartDataMapper into a CartDataWrapperUI observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.usecase

import io.reactivex.Observable

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem.AddCartItemDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem.AddToCartBody
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper.CartDataMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper.CartProductTypeMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object AddPromotionCodeUseCase : RxUseCase<CartDataWrapperUI, CartItemUI>() {

    override fun run(params: CartItemUI): Observable<CartDataWrapperUI> {
        val service = JldApplication.daggerComponent.shopApiService
        // The UI item type goes through CartProductTypeMapper to get its API form, while quantity
        // and referencedId are copied unchanged.
        val data = AddCartItemDto(
            quantity = params.quantity,
            referencedId = params.referencedId,
            type = CartProductTypeMapper.mapToEntity(params.type)
        )
        return service
            .addToCart(AddToCartBody(items = listOf(data)))
            .map { CartDataMapper.mapFromEntity(it) }
            .toObservable()
    }
}
