/*
 * Declares one injection entry point that receives a LoginActivity whose fields are to be filled.
 */
package pl.melrinex.login_ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
