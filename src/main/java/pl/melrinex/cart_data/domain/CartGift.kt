/*
 * A named gift entry pairing a cart amount with a product list.
 */
package pl.melrinex.cart_data.domain

import pl.melrinex.product_data.domain.Product

data class CartGift(
    val cartAmount: Double,
    val name: String,
    val productList: List<Product>
)
