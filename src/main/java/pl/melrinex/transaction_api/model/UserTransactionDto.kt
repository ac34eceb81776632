/*
 * Holds one user transaction for kotlinx serialization, with its Joda date encoded through
 * DateTimeSerializer.
 */
package pl.melrinex.transaction_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import pl.melrinex.core_api.DateTimeSerializer

/**
 * The price is stored under the key "grossPrice". Input may omit any field that has a default, and
 * it then decodes as null or an empty list.
 */
@Serializable
data class UserTransactionDto(
    val title: String,
    @Serializable(with = DateTimeSerializer::class)
    val date: DateTime,
    val points: TransactionPointsDto,
    @SerialName("grossPrice")
    val price: Double? = null,
    val receiptId: String? = null,
    val returnId: String? = null,
    val employeeName: String? = null,
    val type: String? = null,
    val childTransactions: List<ChildTransactionDto> = emptyList(),
)
