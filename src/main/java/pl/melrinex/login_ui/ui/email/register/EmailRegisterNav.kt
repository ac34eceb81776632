/*
 * Builds the email registration flow as type-safe Compose navigation destinations. Each step is a
 * serializable route class, and its fields carry the data the flow has gathered so far. The fields
 * grow from step to step: first the email, then an email token, a phone number and phone token,
 * then names and sex, and finally a password. The graph builder maps each route type to its
 * screen.
 */
package pl.melrinex.login_ui.ui.email.register

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pl.melrinex.login_ui.ui.email.register.step1sendemailcode.SendEmailCodeScreen
import pl.melrinex.login_ui.ui.email.register.step2verifyemailcode.VerifyEmailCodeScreen
import pl.melrinex.login_ui.ui.email.register.step3sendphonecode.SendPhoneCodeScreen
import pl.melrinex.login_ui.ui.email.register.step4verifyphonecode.VerifyPhoneCodeScreen
import pl.melrinex.login_ui.ui.email.register.step5a_validate.ValidateScreen
import pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordScreen
import pl.melrinex.login_ui.ui.email.register.step5c_createpassword.CreatePasswordScreen
import pl.melrinex.login_ui.ui.email.register.step6register.RegisterScreen
import pl.melrinex.login_ui.ui.email.register.step7success.RegisterSuccessScreen
import kotlinx.serialization.Serializable
import pl.melrinex.login_ui.LoginRegisterNav

/**
 * Must run inside a navigation graph builder. Each composable<T> registers a destination keyed by
 * route type T. The screens are called with no arguments, so the route fields are not passed to
 * them here.
 */
fun NavGraphBuilder.emailRegisterGraph() {
    composable<EmailRegisterNav.Step1SendEmailCode> {
        SendEmailCodeScreen()
    }

    composable<EmailRegisterNav.Step2ConfirmEmailCode> {
        VerifyEmailCodeScreen()
    }

    composable<EmailRegisterNav.Step3SendPhoneCode> {
        SendPhoneCodeScreen()
    }

    composable<EmailRegisterNav.Step4ConfirmPhoneNumber> {
        VerifyPhoneCodeScreen()
    }

    composable<EmailRegisterNav.Step5AValidate> {
        ValidateScreen()
    }

    composable<EmailRegisterNav.Step5BOverrideEmail> {
        PhonePasswordScreen()
    }

    composable<EmailRegisterNav.Step5CCreatePassword> {
        CreatePasswordScreen()
    }

    composable<EmailRegisterNav.Step6Register> {
        RegisterScreen()
    }

    composable<EmailRegisterNav.Step7Success> {
        RegisterSuccessScreen()
    }
}

/**
 * Being sealed, every registration route is declared in this file. Extending LoginRegisterNav lets
 * these routes be used where that type is expected.
 */
sealed interface EmailRegisterNav : LoginRegisterNav {

    companion object {
        /**
         * Holds the class rather than an instance, because building Step1SendEmailCode needs an
         * email value.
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

    /**
     * Adds emailToken to the email from the previous step.
     */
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

    /**
     * Unlike the other steps, this one splits the email into a nullable oldEmail and a required
     * newEmail.
     */
    @Serializable
    data class Step5BOverrideEmail(
        val oldEmail: String?,
        val newEmail: String,
        val emailToken: String,
        val phoneNumber: String,
        val phoneToken: String
    ) : EmailRegisterNav

    /**
     * Adds the names, and sex may be null. It still carries both tokens.
     */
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

    /**
     * Holds every Step5CCreatePassword field plus the password.
     */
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
     * A data object, since the final step needs no arguments.
     */
    @Serializable
    data object Step7Success : EmailRegisterNav
}
