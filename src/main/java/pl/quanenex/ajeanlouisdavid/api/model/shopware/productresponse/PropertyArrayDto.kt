/*
 * Carries a product's capacity and product line strings, of which only capacity is declared
 * nullable.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class PropertyArrayDto(
    @SerializedName("capacity")
    val capacity: String?,
    @SerializedName("productLine")
    val productLine: String
)
