/*
 * String error codes, each constant's value equal to its name.
 */
package pl.melrinex.login_data.domain

object AppleErrorMessage {
    const val EMAIL_ALREADY_ASSIGNED = "EMAIL_ALREADY_ASSIGNED"
    const val USER_INACTIVE = "USER_INACTIVE"
}
