/*
 * Holds the fields of an add-address request body, which Gson writes under the JSON keys named in
 * each SerializedName annotation.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addaddress

import com.google.gson.annotations.SerializedName

/**
 * Company and department are the only nullable fields, and Gson's default settings leave a null
 * one out of the JSON.
 */
data class AddAddressBodyDto(
    @SerializedName(value = "city")
    val city: String,
    @SerializedName(value = "firstName")
    val firstName: String,
    @SerializedName(value = "lastName")
    val lastName: String,
    @SerializedName(value = "phoneNumber")
    val phoneNumber: String,
    @SerializedName(value = "street")
    val street: String,
    @SerializedName(value = "zipcode")
    val zipcode: String,
    @SerializedName(value = "company")
    val company: String?,
    @SerializedName(value = "department")
    val department: String?,
)
