/*
 * Maps a list index to the key of the voucher stored at that index.
 */
package pl.melrinex.voucher_ui.list

import pl.melrinex.voucher_data.domain.Voucher

private class VoucherListItemsKey1(
    private val key: (Voucher) -> Any,
    private val items: List<Voucher>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
