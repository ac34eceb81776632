/*
 * Four boolean flags that classify a payment method, implemented by PaymentMethodUI and its
 * attributes enum.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain

interface BasePaymentMethodUI {
    val isExcluded: Boolean
    val isBankSelect: Boolean
    val isBlik: Boolean
    val isTransfer: Boolean
}
