/*
 * Holds a product manufacturer's id and name, as Gson reads them.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class ManufacturerItemDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
