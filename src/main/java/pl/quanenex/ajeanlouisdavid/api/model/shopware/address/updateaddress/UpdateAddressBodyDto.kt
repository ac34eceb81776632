/*
 * Holds the six address fields that Gson writes into a JSON request body. Each field is a non-null
 * String.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.address.updateaddress

import com.google.gson.annotations.SerializedName

data class UpdateAddressBodyDto (
    @SerializedName("city") val city: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("street") val street: String,
    @SerializedName("zipcode") val zipcode: String,
)
