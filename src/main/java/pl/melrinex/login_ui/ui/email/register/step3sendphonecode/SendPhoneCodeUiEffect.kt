/*
 * One-off effects the view model sends to the screen through its effect channel.
 */
package pl.melrinex.login_ui.ui.email.register.step3sendphonecode

internal sealed interface SendPhoneCodeUiEffect {
    object None : SendPhoneCodeUiEffect
    class AccountAlreadyExist : SendPhoneCodeUiEffect
}
