/*
 * Describes the voucher nested inside CustomFields, with each property filled by Gson from the
 * JSON key in its SerializedName.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.voucher

import com.google.gson.annotations.SerializedName

/**
 * images and sex are lists of strings, each services entry becomes a ServiceDto, and price is read
 * as a Double.
 */
data class VoucherDto(
    @SerializedName("description")
    val description: String,
    @SerializedName("expirationInMonths")
    val expirationInMonths: Int,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("name")
    val name: String,
    @SerializedName("numberOfEntries")
    val numberOfEntries: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("services")
    val services: List<ServiceDto>,
    @SerializedName("sex")
    val sex: List<String>
)
