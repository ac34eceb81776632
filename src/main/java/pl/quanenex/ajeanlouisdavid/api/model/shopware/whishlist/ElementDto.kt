/*
 * Gson model of one wishlist entry, joining CalculatedPriceDto pricing, an optional CoverDto and
 * product types from the productresponse package. Gson fills fields by their SerializedName keys
 * through reflection and skips Kotlin null checks, so a missing description, id or name arrives as
 * null despite its non-null type.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.PropertyArrayDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.voucher.CustomFields

data class ElementDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("calculatedPrice")
    val calculatedPrice: CalculatedPriceDto,
    @SerializedName("cover")
    val cover: CoverDto?,
    @SerializedName("customFields")
    val customFields: CustomFields?,
    @SerializedName("description")
    val description: String,
    @SerializedName("grouped")
    val grouped: Boolean,
    @SerializedName("availableStock")
    val availableStock: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("manufacturerId")
    val manufacturerId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("propertyArray")
    val propertyArray: PropertyArrayDto?,
    @SerializedName("propertyIds")
    val propertyIds: List<String>?
)
