/*
 * Each constant carries a lower-case action string, and callers send that property, so renaming a
 * constant leaves the wire value unchanged.
 */
package pl.melrinex.login_data.recaptcha

/**
 * The reCAPTCHA actions of the sign-in calls: each names the token request and is sent as the
 * X-Captcha-Action header.
 */
enum class LoginRecaptcha(val action: String) {
    EMAIL_TOKEN_REQUEST("email_token_request"),
    PHONE_TOKEN_REQUEST("phone_token_request"),
    GOOGLE_PHONE_TOKEN_REQUEST("google_phone_token_request"),
    RESET_PASSWORD("reset_password"),
}
