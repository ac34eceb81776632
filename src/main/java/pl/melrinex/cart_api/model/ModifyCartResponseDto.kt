/*
 * Serializable status record; messages stays untyped JSON and is null when the field is absent.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ModifyCartResponseDto(
    val code: Int,
    val messages: JsonElement? = null,
    val success: Boolean
)
