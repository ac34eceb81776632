/*
 * Holds one entry of an order's addresses list as Gson parses it from JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Only the two additional address lines are declared nullable, so code that reads them must handle
 * null. The other five fields are typed non-null.
 */
data class OrderHistoryShippingOrderAddressDto(

    @field:SerializedName("firstName")
    val firstName: String,

    @field:SerializedName("lastName")
    val lastName: String,

    @field:SerializedName("street")
    val street: String,

    @field:SerializedName("zipcode")
    val zipcode: String,

    @field:SerializedName("city")
    val city: String,

    @field:SerializedName("additionalAddressLine1")
    val additionalAddressLine1: String?,

    @field:SerializedName("additionalAddressLine2")
    val additionalAddressLine2: String?,
)
