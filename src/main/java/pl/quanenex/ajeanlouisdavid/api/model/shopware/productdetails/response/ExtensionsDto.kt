/*
 * Extension data; bundledProducts is nullable, so a missing list stays null, not empty.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName

data class ExtensionsDto(
    @SerializedName("bundledProducts")
    val bundledProducts: List<BundledProductDto>?
)
