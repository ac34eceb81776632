/*
 * Serializable sub-transaction record holding a name, a type and nested points.
 */
package pl.melrinex.transaction_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ChildTransactionDto(
	val name: String,
	val type: String,
	val points: TransactionPointsDto,
)
