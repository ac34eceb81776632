/*
 * Declares the one method through which an implementing component injects a UserFormActivity.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform;

public interface UserFormActivity_GeneratedInjector {
  void injectUserFormActivity(UserFormActivity activity);
}
