/*
 * Latitude and longitude as Doubles, read by Gson from the location object of each DeviceDto.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.parcellock

import com.google.gson.annotations.SerializedName

data class LocationDto(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
