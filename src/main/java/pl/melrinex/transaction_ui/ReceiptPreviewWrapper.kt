/*
 * Pairs a receipt with its flattened child transactions so one preview parameter carries both.
 */
package pl.melrinex.transaction_ui

import pl.melrinex.transaction_api.model.ChildTransactionDto
import pl.melrinex.transaction_api.model.ReceiptDto

internal data class ReceiptPreviewWrapper(
    val receipt: ReceiptDto,
    val transactions: List<ChildTransactionDto>
)
