/*
 * Decodes a JSON response whose psdata key holds a list of Psdata.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryResponseDto(
    @SerialName("psdata") val psdata: List<Psdata>
)
