/*
 * Holds the one value Gson writes as JSON under the key "billingAddressId".
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.context.body

import com.google.gson.annotations.SerializedName

data class UpdateBillingAddressBodyDto(
    @SerializedName("billingAddressId")
    val billingAddressId: String,
)
