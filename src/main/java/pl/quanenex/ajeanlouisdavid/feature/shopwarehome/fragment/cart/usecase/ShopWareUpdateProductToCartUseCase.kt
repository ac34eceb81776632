/*
 * Sets a product's cart quantity to an absolute value. The current cart is fetched and mapped, the
 * line referencing the product is found, and then either an update call or a delete call is made,
 * depending on the requested quantity. Unlike the add use case, the requested quantity replaces
 * the line's value instead of being added to it.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase

import io.reactivex.Observable
import io.reactivex.Single

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.deleteitem.DeleteProductToCartBody
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.updateitem.UpdateCartItemDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.updateitem.UpdateToCartBody
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper.CartDataMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object ShopWareUpdateProductToCartUseCase :
    RxUseCase<RxUseCase.None, UpdateCartItemUI>() {

    override fun run(params: UpdateCartItemUI): Observable<None> {
        return JldApplication.daggerComponent
            .shopApiService
            .getCart()
            .map(CartDataMapper::mapFromEntity)
            .flatMap { updateOrDelete(it.lineItems, params) }
            .toObservable()
    }

    private fun updateOrDelete(currentList: List<CartProductUI>, item: UpdateCartItemUI): Single<None> {
        val api = JldApplication.daggerComponent.shopApiService
        // If no line references the product, first throws NoSuchElementException, which RxJava
        // turns into an error on the returned stream.
        return currentList.first { it.referencedId == item.productId }.run {
            // For example, a quantity of 3 sets the line to 3, and a quantity of 0 or below
            // removes the line.
            if (item.quantity > 0) {
                val body = UpdateToCartBody(
                    listOf(
                        UpdateCartItemDto(
                            id = this.id,
                            quantity = item.quantity,
                            referencedId = item.productId,
                            type = ItemTypeDto.PRODUCT
                        )
                    )
                )
                api.updateToCart(body).map { None }
            } else {
                // The delete call is keyed by the cart line id, not the product id.
                val deleteBody = DeleteProductToCartBody(listOf(this.id))
                api.deleteToCart(deleteBody).map { None }
            }
        }
    }

}
