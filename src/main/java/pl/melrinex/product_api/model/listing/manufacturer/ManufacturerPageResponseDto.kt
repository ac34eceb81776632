/*
 * Envelope for a manufacturer listing response that carries a numeric code, a success flag and the
 * page body read from the JSON key psdata.
 */
package pl.melrinex.product_api.model.listing.manufacturer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManufacturerPageResponseDto(
    val code: Int,
    @SerialName("psdata")
    val manufacturerPageDto: ManufacturerPageDto,
    val success: Boolean
)
