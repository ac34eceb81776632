/*
 * One bundled product entry, carrying its name, id, computed price and cover image as loaded
 * through the bundledProducts association.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName

data class BundledProductDto(
    @SerializedName("calculatedPrice")
    val calculatedPrice: CalculatedPriceDto,
    @SerializedName("cover")
    val cover: CoverDto,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
