package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.voucher

import com.google.gson.annotations.SerializedName

/**
 * A salon service that a voucher covers.
 */
data class ServiceDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
