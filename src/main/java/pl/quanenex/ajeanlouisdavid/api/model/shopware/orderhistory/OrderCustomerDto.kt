/*
 * Gson model of a customer record holding an email, first and last names, and an apiAlias string.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

data class OrderCustomerDto(
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("email") val email: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
)
