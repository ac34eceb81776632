/*
 * Gson maps one payment_method JSON object onto these fields by their @SerializedName keys; only
 * description is declared nullable, so an absent or null description is expected.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.paymentmethod

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("shortName")
    val shortName: String
)
