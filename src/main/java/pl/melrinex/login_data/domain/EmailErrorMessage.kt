/*
 * Error code strings as compile-time constants, every value equal to its own constant name.
 */
package pl.melrinex.login_data.domain

object EmailErrorMessage {
    const val UNAUTHORIZED = "UNAUTHORIZED"
    const val UNKNOWN_USER = "UNKNOWN_USER"
    const val BAD_CREDENTIALS = "BAD_CREDENTIALS"
    const val EMAIL_ALREADY_ASSIGNED = "EMAIL_ALREADY_ASSIGNED"
    const val INVALID_VALUE = "INVALID_VALUE"
    const val USER_INACTIVE = "USER_INACTIVE"
}
