/*
 * Declares the single injection hook through which a component fills a LoginRegisterActivity's
 * fields.
 */
package pl.melrinex.login_ui;

public interface LoginRegisterActivity_GeneratedInjector {
  void injectLoginRegisterActivity(LoginRegisterActivity loginRegisterActivity);
}
