/*
 * One page of Gson-parsed results. devices holds the DeviceDto entries, and the four Ints carry
 * the paging figures exactly as the JSON reports them.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.parcellock

import com.google.gson.annotations.SerializedName

data class ParcelLockDto(
    @SerializedName("count")
    val count: Int,
    @SerializedName("devices")
    val devices: List<DeviceDto>,
    @SerializedName("page")
    val page: Int,
    @SerializedName("perPage")
    val perPage: Int,
    @SerializedName("totalPages")
    val totalPages: Int
)
