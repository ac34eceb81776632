/*
 * Declares the single entry point for injecting a ResetPasswordActivity's fields.
 */
package pl.melrinex.login_ui.ui.reset.standalone;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
