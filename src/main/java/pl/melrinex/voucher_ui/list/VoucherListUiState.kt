/*
 * Voucher list screen state: active and inactive voucher lists, or a separate empty state.
 */
package pl.melrinex.voucher_ui.list

import pl.melrinex.voucher_data.domain.Voucher

sealed interface VoucherListUiState {

    data class RenderData(
        val activeVoucherList: List<Voucher>,
        val inactiveVoucherList: List<Voucher>
    ) : VoucherListUiState {

        /**
         * Stored at construction; true only if both lists are empty, so 0 active and 2 inactive
         * gives false.
         */
        val isEmpty: Boolean = (activeVoucherList + inactiveVoucherList).isEmpty()
    }

    data object RenderEmpty : VoucherListUiState
}
