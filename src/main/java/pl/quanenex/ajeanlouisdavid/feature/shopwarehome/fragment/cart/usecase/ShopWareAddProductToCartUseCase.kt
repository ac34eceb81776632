/*
 * Adds a product to the shop cart. It first fetches the current cart and maps it with
 * CartDataMapper, then makes one of two cart calls. If a line already references the product, that
 * line's quantity is raised; otherwise a new product line is created. The add-to-cart analytics
 * event is sent only after that call succeeds.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single

import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem.AddCartItemDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem.AddToCartBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.updateitem.UpdateCartItemDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.updateitem.UpdateToCartBody
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper.CartDataMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object ShopWareAddProductToCartUseCase :
    RxUseCase<RxUseCase.None, UpdateCartItemUI>() {

    /**
     * The params give the product id and the quantity to add, not the final quantity.
     */
    override fun run(params: UpdateCartItemUI): Observable<None> {
        val api = JldApplication.daggerComponent.shopApiService
        val context: Context = JldApplication.daggerComponent.appContext
        return api
            .getCart()
            .map(CartDataMapper::mapFromEntity)
            .flatMap { addOrUpdate(it.lineItems, params) }
            .doOnSuccess { AppsFlyerAnalytics.sendAddToCartEvent(context) }
            .toObservable()
    }

    private fun addOrUpdate(currentList: List<CartProductUI>, item: UpdateCartItemUI): Single<None> {
        val api = JldApplication.daggerComponent.shopApiService
        return if (currentList.map { it.referencedId }.contains(item.productId)) {
            // When several lines share the product id, only the first is updated.
            val lineItem = currentList.first { it.referencedId == item.productId }
            // The update targets the cart line's own id. For example, a line holding 2 with a
            // request of 3 is sent as 5.
            val body = UpdateToCartBody(
                listOf(
                    UpdateCartItemDto(
                        id = lineItem.id,
                        quantity = lineItem.quantity + item.quantity,
                        referencedId = item.productId,
                        type = ItemTypeDto.PRODUCT
                    )
                )
            )
            // Only success or failure reaches the caller, because the response is mapped to None.
            api.updateToCart(body).map { None }
        } else {
            // A new line starts with exactly the requested quantity and carries no line id, unlike
            // the update body.
            val body = AddToCartBody(
                listOf(
                    AddCartItemDto(
                        quantity = item.quantity,
                        referencedId = item.productId,
                        type = ItemTypeDto.PRODUCT
                    )
                )
            )
            api.addToCart(body).map { None }
        }
    }

}
