/*
 * Decodes one image record from JSON, mapping snake_case keys onto camelCase properties; no
 * property has a default, so every key is required.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageDto(
    @SerialName("cover") val cover: String,
    @SerialName("force_id") val forceId: Boolean,
    @SerialName("id") val id: Int,
    @SerialName("id_image") val idImage: String,
    @SerialName("id_product") val idProduct: String
)
