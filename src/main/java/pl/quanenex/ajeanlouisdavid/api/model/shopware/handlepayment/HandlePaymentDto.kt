/*
 * Gson reads the payment reply's redirectUrl and token keys into nullable fields, with token held
 * as paymentToken.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment

import com.google.gson.annotations.SerializedName

data class HandlePaymentDto(
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("token")
    val paymentToken: String?
)
