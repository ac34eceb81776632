/*
 * Declares the one method a Dagger component implements to inject a UserProfileActivity.
 */
package pl.melrinex.user_ui.show;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
