package pl.melrinex.orderhistory_data.domain

data class OrderHistoryProduct(
    val idProduct: String,
    val name: String,
    val url: String,
    val totalPrice: Double,
    val unitPrice: Double,
    val quantity: Int,
    val voucherDiscountName: String?,
    val voucherDiscountAmount: Double?,
) {
    val hasVoucherDiscount: Boolean
        get() = voucherDiscountName != null && voucherDiscountAmount != null
}
