package pl.melrinex.login_ui.ui.email.register

import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav

/**
 * Each step repeats every value gathered by the steps before it, so no shared state is needed
 * between screens. A new field must be added to every later step that still needs it.
 */
sealed interface EmailRegisterNav : LoginRegisterNav {

    companion object {
        /**
         * This is a class reference, not an instance, so the caller still has to supply the email
         * when the flow starts.
         */
        val startNav = Step1SendEmailCode::class
    }

    @Serializable
    data class Step1SendEmailCode(
        val email: String
    ) : EmailRegisterNav

    @Serializable
    data class Step2ConfirmEmailCode(
        val email: String
    ) : EmailRegisterNav

    @Serializable
    data class Step3SendPhoneCode(
        val email: String,
        val emailToken: String
    ) : EmailRegisterNav

    @Serializable
    data class Step4ConfirmPhoneNumber(
        val email: String,
        val emailToken: String,
        val phoneNumber: String
    ) : EmailRegisterNav

    @Serializable
    data class Step5AValidate(
        val email: String,
        val emailToken: String,
        val phoneNumber: String,
        val phoneToken: String
    ) : EmailRegisterNav

    @Serializable
    data class Step5BOverrideEmail(
        val oldEmail: String?,
        val newEmail: String,
        val emailToken: String,
        val phoneNumber: String,
        val phoneToken: String
    ) : EmailRegisterNav

    @Serializable
    data class Step5CCreatePassword(
        val email: String,
        val emailToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val firstName: String,
        val lastName: String,
        val sex: String?
    ) : EmailRegisterNav

    @Serializable
    data class Step6Register(
        val email: String,
        val emailToken: String,
        val phoneNumber: String,
        val phoneToken: String,
        val firstName: String,
        val lastName: String,
        val sex: String?,
        val password: String
    ) : EmailRegisterNav

    /**
     * Carries no arguments, so none of the collected registration values pass beyond this point.
     */
    @Serializable
    data object Step7Success : EmailRegisterNav
}
