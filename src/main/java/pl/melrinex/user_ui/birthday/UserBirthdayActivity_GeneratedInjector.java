/*
 * Declares the hook through which the Dagger component injects dependencies into a
 * UserBirthdayActivity.
 */
package pl.melrinex.user_ui.birthday;

public interface UserBirthdayActivity_GeneratedInjector {
  void injectUserBirthdayActivity(UserBirthdayActivity userBirthdayActivity);
}
