/*
 * Payment settings; EnvironmentImpl fills continueUrl with the startup server address.
 */
package pl.melrinex.base.env

data class PaymentConfig(
    val posId: String,
    val merchantName: String,
    val continueUrl: String,
)
