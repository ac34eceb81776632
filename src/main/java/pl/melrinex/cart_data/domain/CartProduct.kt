/*
 * Holds one cart line's prices and quantity, and derives reduction totals and display flags from
 * them. The body properties are not constructor parameters, so they stay out of equals and copy
 * arguments.
 */
package pl.melrinex.cart_data.domain

data class CartProduct(
    val id: String,
    val productId: String,
    val name: String,
    val image: String,
    val totalPrice: Double,
    val unitPrice: Double,
    val unitReduction: Double,
    val quantity: Int,
    val voucherDiscountName: String?,
    val voucherDiscountAmount: Double?,
) {
    /**
     * Adds the full reduction back onto the total, e.g. total 90, quantity 2, unit reduction 5
     * gives 100; it is null when there is no unit reduction.
     */
    val totalDiscountPrice: Double? = if (unitReduction == 0.0) null else totalPrice + quantity * unitReduction

    val totalReduction: Double
        get() = quantity * unitReduction
    val hasReduction: Boolean
        get() = totalReduction > 0.0
    val hasMultipleQuantity: Boolean
        get() = quantity > 1
    val hasVoucherDiscount: Boolean
        get() = voucherDiscountName != null && voucherDiscountAmount != null
}
