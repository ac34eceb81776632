/*
 * Gson maps a payment method's JSON object onto these properties, each bound by its
 * @SerializedName key rather than by the Kotlin name.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("description")
    val description: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("shortName")
    val shortName: String,

    @SerializedName("afterOrderEnabled")
    val afterOrderEnabled: Boolean,
)
