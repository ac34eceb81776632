/*
 * Holds a shipping method's delivery time, filled by Gson from the JSON keys named in each
 * annotation.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod

import com.google.gson.annotations.SerializedName

/**
 * The max value is an Int, paired with the unit string.
 */
data class DeliveryTimeDto(
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("name") val name: String,
    @SerializedName("max") val max: Int,
    @SerializedName("unit") val unit: String
)
