/*
 * Holds the reCAPTCHA key that Environment exposes as recaptchaConfig.
 */
package pl.melrinex.base.env

data class RecaptchaConfig(
    val key: String,
)
