/*
 * Declares the password-reset navigation destinations as serializable data classes under a sealed
 * LoginRegisterNav subtype, each carrying the email and an isStandalone flag.
 */
package pl.melrinex.login_ui.ui.reset

import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav

sealed interface ResetPasswordNav : LoginRegisterNav {
    @Serializable
    data class VerifyCode(
        val email: String,
        val isStandalone: Boolean,
    ) : ResetPasswordNav

    /**
     * Unlike the other two destinations, this one also needs an emailToken besides the email.
     */
    @Serializable
    data class ResetPassword(
        val email: String,
        val emailToken: String,
        val isStandalone: Boolean,
    ) : ResetPasswordNav

    @Serializable
    data class Success(
        val email: String,
        val isStandalone: Boolean,
    ) : ResetPasswordNav

    companion object {
        /**
         * Holds the class object of VerifyCode, not an instance, so it carries no email or flag
         * values.
         */
        val startNav = VerifyCode::class
    }
}
