/*
 * Groups gifts with an amount; Cart exposes list through its cartGifts getter.
 */
package pl.melrinex.cart_data.domain

data class CartGiftWrapper(
    val amount: Double,
    val list: List<CartGift>
)
