/*
 * Serializable set of payment outcomes: SUCCESS, three WARNING_CONTINUE values, four ERROR values,
 * and UNKNOWN.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
enum class PayuPaymentStatus {
    SUCCESS,
    WARNING_CONTINUE_3DS,
    WARNING_CONTINUE_CVV,
    WARNING_CONTINUE_REDIRECT,
    ERROR_TOKEN,
    ERROR_AUTHORIZATION_CODE,
    ERROR_VALUE_INVALID,
    ERROR_ORDER_NOT_UNIQUE,
    UNKNOWN
}
