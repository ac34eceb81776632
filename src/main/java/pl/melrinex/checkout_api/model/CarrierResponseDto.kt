/*
 * Decodes the carrier response envelope, taking the carrier list from the JSON key psdata.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarrierResponseDto(
    val code: Int,
    val success: Boolean,
    @SerialName("psdata") val carrierListDto: List<CarrierItemDtoItem>,
)
