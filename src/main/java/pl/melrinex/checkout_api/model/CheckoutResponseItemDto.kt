/*
 * Models one checkout response entry: a block string plus the JSON under key "data", kept as an
 * undecoded JsonElement.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CheckoutResponseItemDto(
    val block: String,
    @SerialName(
        value = "data"
    ) val dataJsonElement: JsonElement,
)
