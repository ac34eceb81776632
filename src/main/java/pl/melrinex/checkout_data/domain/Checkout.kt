/*
 * Holds one checkout's state, combining customer, addresses, carrier, payment and cart data, and
 * derives read-only flags and display texts from it. Every derived property is recomputed on each
 * read from the nullable fields, so a missing section reads as false or as an empty string.
 */
package pl.melrinex.checkout_data.domain

import pl.melrinex.cart_data.domain.CartGiftCard
import pl.melrinex.cart_data.domain.CartProduct
import pl.melrinex.cart_data.domain.CartSelectedGift
import pl.melrinex.cart_data.domain.CartShipping
import pl.melrinex.cart_data.domain.CartTotals
import pl.melrinex.cart_data.domain.CartVoucher
import pl.melrinex.product_data.domain.ProductType

data class Checkout constructor(
    val allowUseGiftcard: Boolean,
    val useSimplePayment: Boolean,
    val isFreeOrder: Boolean,
    val checkoutCustomer: CheckoutCustomer?,
    val checkoutAddressDelivery: CheckoutAddressDelivery?,
    val checkoutAddressInvoice: CheckoutAddressDelivery?,
    val checkoutCarrier: CheckoutCarrier?,
    val checkoutPaymentMethod: CheckoutPaymentMethod?,
    val checkoutOrderSummary: CheckoutOrderSummary?,
    val comment: String?,
    val cartProducts: List<CartProduct>?,
    val cartVouchers: CartVoucher?,
    val cartShipping: CartShipping?,
    val cartSelectedGift: CartSelectedGift?,
    val productTypes: List<ProductType>,
    val cartGiftCard: CartGiftCard?,
    val cartTotals: CartTotals?
) {

    /**
     * True when customer, delivery address and carrier are all set, or whenever useSimplePayment
     * is true. For example, customer and address without a carrier gives false unless simple
     * payment applies. Invoice address and payment method are not checked.
     */
    val canGoToSummary: Boolean
        get() = listOf(hasCustomer, hasAddress, hasCarrier).all { it } || useSimplePayment


    val hasCustomer: Boolean
        get() = checkoutCustomer != null


    val hasAddress: Boolean
        get() = checkoutAddressDelivery != null
    val hasInvoice: Boolean
        get() = checkoutAddressInvoice != null

    val hasCarrier: Boolean
        get() = checkoutCarrier != null

    /**
     * The null check lets the smart cast reach the flag, so with no payment method chosen both
     * payment flags are false.
     */
    val isPaymentMethodOnlinePayU: Boolean
        get() = checkoutPaymentMethod != null && checkoutPaymentMethod.isOnlinePayU

    val isPaymentMethodCashOnDelivery: Boolean
        get() = checkoutPaymentMethod != null && checkoutPaymentMethod.isCashOnDelivery

    /**
     * An empty comment still counts, since only null is treated as absent.
     */
    val hasComment: Boolean
        get() = comment != null

    /**
     * Each display text falls back to an empty string when its section is null.
     */
    val customerDisplayText: String
        get() = checkoutCustomer?.displayText ?: ""

    val addressDeliveryDisplayText: String
        get() = checkoutAddressDelivery?.displayText ?: ""

    val addressInvoiceDisplayText: String
        get() = checkoutAddressInvoice?.displayText ?: ""

    val checkoutCarriedDisplayText: String
        get() = checkoutCarrier?.displayName ?: ""


}
