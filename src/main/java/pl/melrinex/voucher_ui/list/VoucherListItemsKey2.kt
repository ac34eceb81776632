/*
 * Turns key into an index-based lookup that returns key(items[index]).
 */
package pl.melrinex.voucher_ui.list

import pl.melrinex.voucher_data.domain.Voucher

private class VoucherListItemsKey2(
    private val key: (Voucher) -> Any,
    private val items: List<Voucher>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
