/*
 * Carries a phone, a token and optional first and last names.
 */
package pl.melrinex.login_data.domain

data class SendPasswordRequestData(
    val phone: String,
    val token: String,
    val firstName: String?,
    val lastName: String?,
)
