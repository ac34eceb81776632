/*
 * Holds a cart voucher and derives its negated discount and whether any discount amount exists.
 */
package pl.melrinex.cart_data.domain

data class CartVoucherItem(
    val name: String,
    val type: String,
    val idCartRule: String,
    val voucherDiscountAmount: Double?
) {

    /**
     * Null when no amount is set; 5.0 yields -5.0.
     */
    val voucherDiscountNegativeAmount: Double?
        get() = voucherDiscountAmount?.times(-1)
    val hasDiscountAmount: Boolean
        get() = voucherDiscountAmount != null

}
