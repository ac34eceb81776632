/*
 * Describes a service record for kotlinx.serialization; every field except duration defaults to
 * null and may be absent, while input without duration fails to decode.
 */
package pl.melrinex.reservation_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDto(
    val id: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val duration: Int,
    val category: String? = null,
    val promoted: Boolean? = null,
    val sex: List<String>? = null,
    val promotingMessage: String? = null,
    val description: String? = null,
    val price: ServicePriceDto? = null,
) {
    /**
     * Price is read as a nested object holding its value as a string.
     */
    @Serializable
    data class ServicePriceDto(
        val value: String? = null,
    )
}
