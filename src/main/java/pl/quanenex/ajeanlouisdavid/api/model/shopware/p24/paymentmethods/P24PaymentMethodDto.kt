/*
 * Describes one payment method option parsed by Gson, with desktop and mobile image URLs kept as
 * separate strings and active, selected and status held as independent flags.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.paymentmethods

import com.google.gson.annotations.SerializedName

data class P24PaymentMethodDto(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("mediaUrl")
    val mediaUrl: String,
    @SerializedName("mobileMediaUrl")
    val mobileMediaUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("przelewyId")
    val przelewyId: String,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("status")
    val status: Boolean
)
