/*
 * Gson-mapped voucher terms: how many months it stays valid, how many entries it grants and which
 * services it covers, each bound by @SerializedName.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.domain

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.model.service.Service

data class VoucherInfo(
    @SerializedName("expirationInMonths") val expirationInMonths: Int,
    @SerializedName("numberOfEntries") val numberOfEntries: Int,
    @SerializedName("services") val services: List<Service>
)
