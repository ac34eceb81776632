/*
 * Error code strings as compile-time constants, each equal to its name; some repeat
 * EmailErrorMessage values.
 */
package pl.melrinex.login_data.domain

object GoogleErrorMessage {
    const val UNAUTHORIZED = "UNAUTHORIZED"
    const val UNKNOWN_USER = "UNKNOWN_USER"
    const val GOOGLE_FETCH_USER_ERROR = "GOOGLE_FETCH_USER_ERROR"
    const val GOOGLE_EMAIL_IS_NOT_THE_SAME = "GOOGLE_EMAIL_IS_NOT_THE_SAME"
    const val GOOGLE_USER_ALREADY_EXIST = "GOOGLE_USER_ALREADY_EXIST"
}
