/*
 * Holds one status code string, serializable with kotlinx.serialization.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class PayuPaymentsMethodsStatus(
    val statusCode: String
)
