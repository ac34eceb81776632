/*
 * Deserializes an order's overall total and amount paid, each as a TotalDto.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TotalsDto(
    @SerialName("total") val total: TotalDto,
    @SerialName("total_paid") val totalPaid: TotalDto
)
