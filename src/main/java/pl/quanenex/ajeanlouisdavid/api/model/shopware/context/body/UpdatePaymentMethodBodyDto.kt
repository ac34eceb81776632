/*
 * Holds the one value Gson writes as JSON under the key "paymentMethodId".
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.context.body

import com.google.gson.annotations.SerializedName

data class UpdatePaymentMethodBodyDto(
    @SerializedName("paymentMethodId")
    val paymentMethodId: String,
)
