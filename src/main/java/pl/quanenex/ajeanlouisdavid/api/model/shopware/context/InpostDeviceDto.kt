/*
 * Gson model of an InPost parcel machine: its two-line address, coordinates, location description,
 * name and whether payment is available there.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.context

import com.google.gson.annotations.SerializedName

data class InpostDeviceDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("location")
    val location: LocationDto,
    @SerializedName("location_description")
    val locationDescription: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("payment_available")
    val paymentAvailable: Boolean
) {
    data class AddressDto(
        @SerializedName("line1")
        val line1: String,
        @SerializedName("line2")
        val line2: String
    )

    /**
     * Gson fills these without calling the constructor, so a missing coordinate reads as 0.0, not
     * an error.
     */
    data class LocationDto(
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double
    )
}
