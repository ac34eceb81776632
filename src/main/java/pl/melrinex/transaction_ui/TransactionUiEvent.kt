/*
 * Requests to load a receipt or a return, each named by its id.
 */
package pl.melrinex.transaction_ui

sealed interface TransactionUiEvent {
    data class RequestReceipt(val receiptId: String) : TransactionUiEvent
    data class RequestReturn(val returnId: String) : TransactionUiEvent
}
