/*
 * Cart change body with a product id, a quantity and an add value, posted through changeCart.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddCartBodyDto(
    @SerialName("id_product")
    val idProduct: String,
    val qty: Int,
    val add: Int
) : CartBodyDto
