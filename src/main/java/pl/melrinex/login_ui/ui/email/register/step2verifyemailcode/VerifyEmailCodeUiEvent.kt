/*
 * Events of the e-mail code step; each is a stateless singleton, so no event carries data.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode

public sealed interface VerifyEmailCodeUiEvent {
  public data object ResendEmailCode : VerifyEmailCodeUiEvent

  public data object VerifyEmailCode : VerifyEmailCodeUiEvent

  public data object InterruptRegistration : VerifyEmailCodeUiEvent

  public data object AutofillUatCode : VerifyEmailCodeUiEvent
}
