/*
 * Gson fills these navigation strings from JSON; product is declared non-null, while salons,
 * search and voucher may be null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.jldnavigation

import com.google.gson.annotations.SerializedName

data class JldNavigationDto(
    @SerializedName("product")
    val product: String,
    @SerializedName("salons")
    val salons: String?,
    @SerializedName("search")
    val search: String?,
    @SerializedName("voucher")
    val voucher: String?
)
