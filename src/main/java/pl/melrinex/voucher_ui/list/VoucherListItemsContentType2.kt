/*
 * Adapts contentType to an index lookup: position index gives contentType(items[index]).
 */
package pl.melrinex.voucher_ui.list

import pl.melrinex.voucher_data.domain.Voucher

private class VoucherListItemsContentType2(
    private val contentType: (Voucher) -> Any?,
    private val items: List<Voucher>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
