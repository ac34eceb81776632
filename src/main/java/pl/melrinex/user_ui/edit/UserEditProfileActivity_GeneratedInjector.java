/*
 * Declares the hook through which the Dagger component injects dependencies into a
 * UserEditProfileActivity.
 */
package pl.melrinex.user_ui.edit;

public interface UserEditProfileActivity_GeneratedInjector {
  void injectUserEditProfileActivity(UserEditProfileActivity userEditProfileActivity);
}
