/*
 * Domain model of a shopping cart. Flags, products, bestsellers and product types are always
 * present, while each summary section is nullable and may be absent.
 */
package pl.melrinex.cart_data.domain

import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductType

data class Cart(
    val allowUseGiftcard: Boolean,
    val allowUseDiscount: Boolean,
    val useSimplePayment: Boolean,
    val isFreeOrder: Boolean,
    val cartProducts: List<CartProduct>,
    val cartGiftsWrapper: CartGiftWrapper?,
    val cartVouchers: CartVoucher?,
    val cartSummary: CartSummary?,
    val cartShipping: CartShipping?,
    val cartSelectedGift: CartSelectedGift?,
    val cartBestSellerList: List<Product>,
    val cartGiftCard: CartGiftCard?,
    val productTypes: List<ProductType>,
    val cartTotals: CartTotals?) {

    val hasProductsInCart get() = cartProducts.isNotEmpty()
    /**
     * Falls back to an empty list when cartGiftsWrapper is null.
     */
    val cartGifts get() = cartGiftsWrapper?.list ?: emptyList()
}
