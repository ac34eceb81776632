/*
 * Gson fills this from a tax rule object: its apiAlias string, plus percentage and taxRate as
 * Doubles.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

data class TaxRuleDto(
    @SerializedName("apiAlias")
    val apiAlias: String,

    @SerializedName("percentage")
    val percentage: Double,

    @SerializedName("taxRate")
    val taxRate: Double,
)
