/*
 * Describes how a line item's price was defined, as Gson reads it, including its tax rules.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items

import com.google.gson.annotations.SerializedName

/**
 * referencePriceDefinition is typed Any, so Gson yields a map or other plain JSON value there.
 */
data class PriceDefinitionDto(
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("isCalculated") val isCalculated: Boolean,
    @SerializedName("listPrice") val listPrice: Double?,
    @SerializedName("precision") val precision: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("referencePriceDefinition") val referencePriceDefinition: Any,
    @SerializedName("taxRules") val taxRules: List<TaxRuleDto>,
    @SerializedName("type") val type: String
)
