/*
 * Draws one voucher row: it looks up items[index] and hands it, with the common click callback, to
 * VoucherListListItem.
 */
package pl.melrinex.voucher_ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.melrinex.voucher_data.domain.Voucher

private class VoucherListItemContent2(
    private val items: List<Voucher>,
    private val onVoucherClick: (Voucher) -> Unit
) {

    /**
     * Any index from 0 to items.size - 1 is valid; other indexes throw IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) =
        VoucherListListItem(
            voucher = items[index],
            onVoucherClick = onVoucherClick
        )
}
