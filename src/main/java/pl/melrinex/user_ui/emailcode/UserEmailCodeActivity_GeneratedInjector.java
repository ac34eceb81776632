/*
 * Declares the one method a Dagger component implements to inject a UserEmailCodeActivity.
 */
package pl.melrinex.user_ui.emailcode;

public interface UserEmailCodeActivity_GeneratedInjector {
  void injectUserEmailCodeActivity(UserEmailCodeActivity userEmailCodeActivity);
}
