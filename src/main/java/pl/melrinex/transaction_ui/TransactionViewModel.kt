/*
 * Backs the transaction screen: state starts with the user's points (0 when absent) and a masked
 * sample receipt, and receipts and returns are fetched on demand into maps keyed by id. Each
 * request launches its own coroutine in viewModelScope, and results merge through update, so
 * parallel fetches don't drop each other's entries.
 */
package pl.melrinex.transaction_ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.transaction_api.TransactionApi
import pl.melrinex.transaction_api.model.ReceiptDto
import pl.melrinex.transaction_api.model.UserTransactionDto
import pl.melrinex.transaction_data.pagesource.TransactionPagingSource
import pl.melrinex.transaction_data.usecase.GetMaskedReceipt
import pl.melrinex.transaction_data.usecase.GetReceiptUseCase
import pl.melrinex.transaction_data.usecase.GetReturnUseCase
import pl.melrinex.user_data.store.UserStore

class TransactionViewModel @Inject constructor(
    userStore: UserStore,
    getMaskedReceipt: GetMaskedReceipt,
    private val transactionApi: TransactionApi,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getReturnUseCase: GetReturnUseCase,
) : StateViewModel<TransactionUiState>(
    initUiState = TransactionUiState(
        points = userStore.user.points ?: 0,
        samplerReceiptDto = getMaskedReceipt(),
    )
) {

    /**
     * Entry point for screen events; it returns at once while each fetch runs in the background.
     */
    fun onUiEvent(uiEvent: TransactionUiEvent) {
        when (uiEvent) {
            is TransactionUiEvent.RequestReceipt -> onFetchReceipt(uiEvent.receiptId)
            is TransactionUiEvent.RequestReturn -> onFetchReturn(uiEvent.returnId)
        }
    }

    /**
     * The factory builds a fresh TransactionPagingSource on each refresh, pages hold 20 items, and
     * cachedIn keeps loaded pages in viewModelScope so new collectors reuse them.
     */
    val transactionPaging: Flow<PagingData<UserTransactionDto>> = Pager(PagingConfig(pageSize = 20)) {
        TransactionPagingSource(transactionApi)
    }.flow.cachedIn(viewModelScope)

    // Failed requests are ignored and leave the state unchanged.
    private fun onFetchReceipt(id: String) {
        viewModelScope.launch {
            runCatching { getReceiptUseCase(id) }
                .getOrNull()?.let { updateDataWithReceipt(id = id, receiptDto = it) }
        }
    }

    private fun onFetchReturn(id: String) {
        viewModelScope.launch {
            runCatching { getReturnUseCase(id) }
                .getOrNull()?.let { updateDataWithReturn(id = id, returnDto = it) }
        }
    }

    private fun updateDataWithReceipt(id: String, receiptDto: ReceiptDto) {
        // Map plus replaces any earlier entry for the same id, so fetching receipt "A" twice keeps
        // only the latest result.
        _uiState.update { currentData ->
            currentData.copy(receiptMap = currentData.receiptMap + (id to receiptDto))
        }
    }

    /**
     * Returns use the same ReceiptDto type as receipts but go to a separate map.
     */
    private fun updateDataWithReturn(id: String, returnDto: ReceiptDto) {
        _uiState.update { currentData ->
            currentData.copy(returnMap = currentData.returnMap + (id to returnDto))
        }
    }

}
