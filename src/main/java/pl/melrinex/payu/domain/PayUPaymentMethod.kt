/*
 * Holds saved payment methods grouped by kind and flattens them into one list for the SDK.
 */
package pl.melrinex.payu.domain

import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod

data class PayUPaymentMethod(
    val cardTokens: List<PaymentMethod> = emptyList(),
    val payByLinks: List<PaymentMethod> = emptyList(),
    val blikTokens: List<PaymentMethod> = emptyList(),
    val pexTokens: List<PaymentMethod> = emptyList()
) {

    val paymentMethods: List<PaymentMethod>
        get() {

            // Order is pay-by-links, BLIK, cards, then PEX, and a new list is built on every read.
            return payByLinks + blikTokens + cardTokens + pexTokens

        }

}
