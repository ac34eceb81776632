/*
 * Loads the voucher list once, when the view model is built, replacing the initial RenderEmpty
 * state; a loading flag brackets the request and any failure is published as an error instead.
 */
package pl.melrinex.voucher_ui.list

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.voucher_data.usecase.GetVoucherListUseCase

class VouchersListViewModel @Inject constructor(
    private val getVoucherListUseCase: GetVoucherListUseCase,
    val analytics: Analytics
) : StateViewModel<VoucherListUiState>(VoucherListUiState.RenderEmpty) {

    init {
        initialize()
    }

    private fun initialize() {
        viewModelScope.launch {
            _isLoading.value = true
            // runCatching keeps a failed use case call from escaping, so exactly one of the two
            // branches below runs.
            runCatching { getVoucherListUseCase() }.apply {
                getOrNull()?.run {
                    _uiState.value = VoucherListUiState.RenderData(
                        activeVoucherList = activeVoucherList,
                        inactiveVoucherList = inactiveVoucherList
                    )
                }
                exceptionOrNull()?.run {
                    // Reports the underlying cause when one is wrapped, otherwise the exception
                    // itself.
                    _error.value = this.cause ?: this
                }
            }
            _isLoading.value = false
        }
    }
}
