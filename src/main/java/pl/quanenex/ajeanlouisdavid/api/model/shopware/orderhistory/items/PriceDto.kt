/*
 * Carries an order-history price, each field filled by Gson from its annotated JSON key.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items

import com.google.gson.annotations.SerializedName

/**
 * listPrice and referencePrice are typed Any, so callers must check what shape Gson produced.
 */
data class PriceDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("listPrice")
    val listPrice: Any,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("referencePrice")
    val referencePrice: Any,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("unitPrice")
    val unitPrice: Double
)
