/*
 * One keyword decoded with kotlinx.serialization; ids may be absent and become null, type and
 * value are required.
 */
package pl.melrinex.shopping_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingKeywordDto(
    @SerialName("id_category") val idCategory: String? = null,
    @SerialName("id_manufacturer") val idManufacturer: String? = null,
    @SerialName("id_seo") val idSeo: String? = null,
    val type: String,
    val value: String,
)
