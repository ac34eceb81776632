/*
 * Effects of the e-mail code step.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode

public sealed interface VerifyEmailCodeUiEffect {
  public data object None : VerifyEmailCodeUiEffect

  /**
   * Plain class, so each instance is distinct and compared by identity.
   */
  public class InvalidEmailCode : VerifyEmailCodeUiEffect
}
