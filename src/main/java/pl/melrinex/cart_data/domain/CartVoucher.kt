/*
 * Pairs an allowed count with the list of cart voucher items.
 */
package pl.melrinex.cart_data.domain

data class CartVoucher(
    val allowed: Int,
    val cartVoucherList: List<CartVoucherItem>,
)
