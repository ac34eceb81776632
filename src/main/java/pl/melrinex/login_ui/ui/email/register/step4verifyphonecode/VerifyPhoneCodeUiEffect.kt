/*
 * One-off effects the phone-code view model sends to its screen.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode

internal sealed interface VerifyPhoneCodeUiEffect {
    data object None : VerifyPhoneCodeUiEffect
    /**
     * This is a plain class, not an object, so each instance is distinct under equals and repeated
     * invalid-code effects stay separate values.
     */
    class InvalidPhoneCode : VerifyPhoneCodeUiEffect
}
