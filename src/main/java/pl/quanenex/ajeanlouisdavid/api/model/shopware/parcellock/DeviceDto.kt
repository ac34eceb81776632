/*
 * One element of ParcelLockDto.devices that nests AddressDto and LocationDto. Gson fills it by
 * reflection, so a missing key can leave a non-null property null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.parcellock

import com.google.gson.annotations.SerializedName

data class DeviceDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("location")
    val location: LocationDto,
    @SerializedName("location_description")
    val locationDescription: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("payment_available")
    val paymentAvailable: Boolean
)
