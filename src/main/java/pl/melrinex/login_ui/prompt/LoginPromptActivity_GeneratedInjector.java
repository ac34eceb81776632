/*
 * Declares the injection hook a component implements to fill a LoginPromptActivity's fields.
 */
package pl.melrinex.login_ui.prompt;

public interface LoginPromptActivity_GeneratedInjector {
  void injectLoginPromptActivity(LoginPromptActivity loginPromptActivity);
}
