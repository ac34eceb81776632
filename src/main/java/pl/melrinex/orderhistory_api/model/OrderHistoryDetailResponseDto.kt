/*
 * Decodes a JSON response whose psdata key holds one OrderHistoryPsdataDto object rather than a
 * list.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryDetailResponseDto(
    @SerialName("psdata") val psdata: OrderHistoryPsdataDto
)
