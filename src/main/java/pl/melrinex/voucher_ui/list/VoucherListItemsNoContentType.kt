/*
 * Content type function that gives null for every voucher.
 */
package pl.melrinex.voucher_ui.list

import pl.melrinex.voucher_data.domain.Voucher

object VoucherListItemsNoContentType : (Voucher) -> Nothing? {
    override fun invoke(voucher: Voucher): Nothing? = null
}
