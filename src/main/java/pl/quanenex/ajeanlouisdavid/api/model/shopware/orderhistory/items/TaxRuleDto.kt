/*
 * Carries an order-history tax rule read by Gson; both rates are Int, so fractional JSON values
 * fail to parse.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items

import com.google.gson.annotations.SerializedName

data class TaxRuleDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("percentage")
    val percentage: Int,
    @SerializedName("taxRate")
    val taxRate: Int
)
