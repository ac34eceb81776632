/*
 * Describes voucher product data for kotlinx.serialization, including nested ServiceDto entries.
 */
package pl.melrinex.product_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only dateAdd and dateUpd map to snake_case keys; no property has a default, so decoding requires
 * every key.
 */
@Serializable
data class VoucherDataDto(
    @SerialName("date_add") val dateAdd: String,
    @SerialName("date_upd") val dateUpd: String,
    val description: String,
    val expirationInMonths: Int,
    val images: List<String>,
    val name: String,
    val numberOfEntries: Int,
    val productCode: String,
    val services: List<ServiceDto>,
    val sex: List<String>
)
