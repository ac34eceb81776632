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

fun NavGraphBuilder.emailRegisterGraph() {
    composable<EmailRegisterNav.Step1SendEmailCode> {
        // The screens get no route fields or back stack entry from here.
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

    // The Step5BOverrideEmail route opens PhonePasswordScreen.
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
