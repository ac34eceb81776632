/*
 * Turns a per-voucher content type function into an index-based one by reading items[index].
 */
package pl.melrinex.voucher_ui.list

import pl.melrinex.voucher_data.domain.Voucher

private class VoucherListItemsContentType1(
    private val contentType: (Voucher) -> Any?,
    private val items: List<Voucher>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
