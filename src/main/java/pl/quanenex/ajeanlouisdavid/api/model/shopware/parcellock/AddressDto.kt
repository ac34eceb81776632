/*
 * Two address text lines that Gson reads from the JSON keys line1 and line2.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.parcellock

import com.google.gson.annotations.SerializedName

data class AddressDto(
    @SerializedName("line1")
    val line1: String,
    @SerializedName("line2")
    val line2: String
)
