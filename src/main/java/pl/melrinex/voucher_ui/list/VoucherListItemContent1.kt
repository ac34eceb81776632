/*
 * Draws the row at a list position by passing items[index] and the shared click callback to
 * VoucherListListItem.
 */
package pl.melrinex.voucher_ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.melrinex.voucher_data.domain.Voucher

private class VoucherListItemContent1(
    private val items: List<Voucher>,
    private val onVoucherClick: (Voucher) -> Unit
) {

    /**
     * An index outside items throws IndexOutOfBoundsException; scope is not read.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) =
        VoucherListListItem(
            voucher = items[index],
            onVoucherClick = onVoucherClick
        )
}
