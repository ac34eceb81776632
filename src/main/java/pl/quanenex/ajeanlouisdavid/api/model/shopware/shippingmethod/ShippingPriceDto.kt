/*
 * Carries one shipping price entry with gross and net amounts.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod

import com.google.gson.annotations.SerializedName

/**
 * Both amounts are read into Double values from JSON numbers.
 */
data class ShippingPriceDto(
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("gross") val gross: Double,
    @SerializedName("net") val net: Double
)
