/*
 * Serves as the voucher list's key selector and always returns null, so no voucher gets a key of
 * its own.
 */
package pl.melrinex.voucher_ui.list

import pl.melrinex.voucher_data.domain.Voucher

/**
 * Returning null for every voucher leaves each item keyed by its position.
 */
object VoucherListItemsNoKey : (Voucher) -> Nothing? {
    override fun invoke(voucher: Voucher): Nothing? = null
}
