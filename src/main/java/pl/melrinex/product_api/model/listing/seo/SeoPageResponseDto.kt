/*
 * Serializable response wrapper that maps the JSON key psdata to seoPageDto, next to the code and
 * success fields.
 */
package pl.melrinex.product_api.model.listing.seo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeoPageResponseDto(
    @SerialName("code")
    val code: Int,
    @SerialName("psdata")
    val seoPageDto: SeoPageDto,
    @SerialName("success")
    val success: Boolean
)
