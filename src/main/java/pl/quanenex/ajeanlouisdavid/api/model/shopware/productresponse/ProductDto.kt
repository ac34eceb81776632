/*
 * Holds one product from a product list response decoded by Gson, with its price, cover,
 * manufacturer, stock, custom fields, extensions and properties. Nested DTOs from sibling packages
 * supply the shapes of the extensions and voucher custom fields.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response.ExtensionsDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.voucher.CustomFields

/**
 * Gson fills these fields by reflection without calling the constructor, so properties declared
 * non-null, such as manufacturer or properties, can still be null when the JSON omits them. The
 * properties field holds full property objects, while propertyIds holds only their ids.
 */
data class ProductDto(
    @SerializedName("calculatedPrice")
    val calculatedPrice: CalculatedPriceDto,
    @SerializedName("cover")
    val cover: CoverDto?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("manufacturerId")
    val manufacturerId: String,
    @SerializedName("manufacturer")
    val manufacturer: ManufacturerItemDto,
    @SerializedName("name")
    val name: String?,
    @SerializedName("propertyIds")
    val propertyIds: List<String>?,
    @SerializedName("propertyArray")
    val propertyArray: PropertyArrayDto?,
    @SerializedName("grouped")
    val grouped: Boolean?,
    @SerializedName("onWishlist")
    val onWishlist: Boolean?,
    @SerializedName("availableStock")
    val availableStock: Int,

    @SerializedName("customFields")
    val customFields: CustomFields?,
    @SerializedName("extensions")
    val extensions: ExtensionsDto?,
    @SerializedName("properties")
    val properties: List<PropertyDto>
)
