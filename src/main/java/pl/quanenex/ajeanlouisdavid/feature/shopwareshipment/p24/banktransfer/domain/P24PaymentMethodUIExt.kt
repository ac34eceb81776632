/*
 * Finds the first item flagged selected, or null if none is.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain

val List<P24PaymentMethodUI>.selected: P24PaymentMethodUI?
    get() = find { it.selected }
