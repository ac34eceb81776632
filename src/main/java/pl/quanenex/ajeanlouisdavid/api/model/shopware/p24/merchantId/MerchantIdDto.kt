/*
 * Wraps the merchant number that Gson reads from a one-field JSON object.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.merchantId

import com.google.gson.annotations.SerializedName

data class MerchantIdDto(
    @SerializedName("merchantNumber")
    val merchantNumber: Int
)
