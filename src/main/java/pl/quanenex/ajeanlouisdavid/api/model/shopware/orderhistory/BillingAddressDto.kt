/*
 * Gson model of a billing address: city, names, street, zipcode, phone and countryId are declared
 * non-null strings, company and department are nullable strings, and a few fields are typed Any.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Each Any field holds whatever JSON value Gson finds there, such as a String, a Double for a
 * number or a map for an object, so callers must check its type before using it.
 */
data class BillingAddressDto(
    @SerializedName("additionalAddressLine1") val additionalAddressLine1: Any,
    @SerializedName("additionalAddressLine2") val additionalAddressLine2: Any,
    @SerializedName("city") val city: String,
    @SerializedName("company") val company: String?,
    @SerializedName("countryId") val countryId: String,
    @SerializedName("countryStateId") val countryStateId: Any,
    @SerializedName("department") val department: String?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("street") val street: String,
    @SerializedName("title") val title: Any,
    @SerializedName("vatId") val vatId: Any,
    @SerializedName("zipcode") val zipcode: String,
)
