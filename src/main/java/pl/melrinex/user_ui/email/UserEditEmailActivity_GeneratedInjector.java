/*
 * Declares the one hook that a component calls to inject a UserEditEmailActivity.
 */
package pl.melrinex.user_ui.email;

public interface UserEditEmailActivity_GeneratedInjector {
  void injectUserEditEmailActivity(UserEditEmailActivity userEditEmailActivity);
}
