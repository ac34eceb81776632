/*
 * Declares the hook through which the Dagger component injects dependencies into a
 * UserAdditionalActivity.
 */
package pl.melrinex.user_ui.additional;

public interface UserAdditionalActivity_GeneratedInjector {
  void injectUserAdditionalActivity(UserAdditionalActivity userAdditionalActivity);
}
