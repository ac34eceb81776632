/*
 * Models one address in an address-list response, filled by Gson from the JSON keys named in the
 * annotations.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addresslist

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key absent from the JSON leaves even a non-null property
 * such as city holding null. customFields is typed Any?, so any JSON it holds arrives as Gson's
 * generic maps, lists or primitives.
 */
data class AddressItemDto(
    @SerializedName("apiAlias") val apiAlias: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") val country: CountryDto,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("id") val id: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("street") val street: String,
    @SerializedName("zipcode") val zipcode: String,
    @SerializedName("company") val company: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("isCurrentBillingAddress") val isCurrentBillingAddress: Boolean,
    @SerializedName("isCurrentShippingAddress") val isCurrentShippingAddress: Boolean,
    @SerializedName("customFields") val customFields: Any?,
)
