/*
 * Deserializes one page of transactions, read from the JSON "data" field, together with its paging
 * links.
 */
package pl.melrinex.transaction_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyPointsResponseDto(
    @SerialName("data")
    val transactions: List<UserTransactionDto>,
    val links: PageLinksDto
)
