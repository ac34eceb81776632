/*
 * Gathers what is shown for one past order, such as the customer, addresses, vouchers, shipping,
 * payment settings, total, products and payment status, reusing cart, checkout and product domain
 * types.
 */
package pl.melrinex.orderhistory_data.domain

import pl.melrinex.cart_data.domain.CartVoucherItem
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.domain.CheckoutCustomer
import pl.melrinex.product_data.domain.ProductType

/**
 * Address, invoice, shipping and comment may be null, but the three lists may not, so missing data
 * must arrive as empty lists.
 */
data class OrderHistoryDetail(
    val customer: CheckoutCustomer,
    val address: CheckoutAddressDelivery?,
    val invoice: CheckoutAddressDelivery?,
    val voucherList: List<CartVoucherItem>,
    val orderHistoryShipping: OrderHistoryShipping?,
    val paymentTypeResString: Int,
    val allowUseGiftcard: Boolean,
    val useSimplePayment: Boolean,
    val orderComment: String?,
    val totalAmount: Double,
    val productList: List<OrderHistoryProduct>,
    val productTypes: List<ProductType>,
    val orderPaymentStatus: OrderPaymentStatus
)
