/*
 * Holds the one value Gson writes as JSON under the key "shippingMethodId".
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.context.body

import com.google.gson.annotations.SerializedName

data class UpdateShippingMethodBodyDto(
    @SerializedName("shippingMethodId")
    val shippingMethodId: String,
)
