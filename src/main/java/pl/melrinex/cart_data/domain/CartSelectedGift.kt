/*
 * Pairs a deletion flag with a list of gift products.
 */
package pl.melrinex.cart_data.domain

import pl.melrinex.product_data.domain.Product

data class CartSelectedGift(
    val isDeleted: Boolean,
    val productList: List<Product>,
)
