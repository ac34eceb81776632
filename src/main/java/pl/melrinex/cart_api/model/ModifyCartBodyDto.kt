/*
 * Serializable cart body that sends the product id, quantity and update number under snake_case
 * keys, and it implements CartBodyDto.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModifyCartBodyDto(
    @SerialName("id_product") val idProduct: String,
    @SerialName("qty") val qty: Int,
    @SerialName("update") val update: Int
) : CartBodyDto
