/*
 * Screen state: points, a sample receipt, and receipts and returns keyed by string, with both maps
 * empty by default.
 */
package pl.melrinex.transaction_ui

import pl.melrinex.transaction_api.model.ReceiptDto

data class TransactionUiState(
    val points: Int,
    val samplerReceiptDto: ReceiptDto,
    val receiptMap: Map<String, ReceiptDto> = emptyMap(),
    val returnMap: Map<String, ReceiptDto> = emptyMap()
)
