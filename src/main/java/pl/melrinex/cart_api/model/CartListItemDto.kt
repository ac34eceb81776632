/*
 * Serializable cart list entry with a block string, and its "data" payload kept undecoded as a
 * JsonElement.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CartListItemDto(
    val block: String,
    @SerialName("data")
    val dataJsonElement: JsonElement,
)
