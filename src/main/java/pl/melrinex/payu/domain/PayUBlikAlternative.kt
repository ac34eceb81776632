/*
 * Key-and-label pair that PaymentsMethodsProvider turns into an ambiguous BLIK method.
 */
package pl.melrinex.payu.domain

data class PayUBlikAlternative(
    val appKey: String,
    val appLabel: String
)
