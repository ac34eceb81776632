/*
 * Wraps a page of address-list results as Gson reads it.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addresslist

import com.google.gson.annotations.SerializedName

/**
 * The JSON key elements maps to addressItems. Total is read separately as an Int.
 */
data class AddressResponseDto(
    @SerializedName("aggregations") val aggregations: List<Any>,
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("elements") val addressItems: List<AddressItemDto>,
    @SerializedName("total") val total: Int
)
