/*
 * Carries one name-value string pair, serialized by kotlinx.serialization under the keys "name"
 * and "value".
 */
package pl.melrinex.product_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoDto(
    @SerialName("name")
    val name: String,
    @SerialName("value")
    val value: String
)
