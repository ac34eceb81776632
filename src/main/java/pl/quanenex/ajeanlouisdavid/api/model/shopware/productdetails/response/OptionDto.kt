/*
 * A configurator option: the displayed option name and the id of its product.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName

data class OptionDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("productId")
    val productId: String
)
