/*
 * Serializable CartBodyDto identifying a product and carrying a delete value.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * idProduct uses the JSON key id_product; delete is an Int, not a Boolean.
 */
@Serializable
data class RemoveCartBodyDto(
    @SerialName("id_product")
    val idProduct: String,
    val delete: Int
) : CartBodyDto
