/*
 * Adapts a UserStore into a UserPresence by passing the provider's current UserStore to
 * UserModule.INSTANCE.providesUserPresence on every get().
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.store.UserPresence;
import pl.melrinex.user_data.store.UserStore;

public final class UserModule_ProvidesUserPresenceFactory implements Factory<UserPresence> {
  private final Provider<UserStore> userStoreProvider;

  private UserModule_ProvidesUserPresenceFactory(Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public UserPresence get() {
    return providesUserPresence(userStoreProvider.get());
  }

  public static UserModule_ProvidesUserPresenceFactory create(
      Provider<UserStore> userStoreProvider) {
    return new UserModule_ProvidesUserPresenceFactory(userStoreProvider);
  }

  public static UserPresence providesUserPresence(UserStore userStore) {
    // The module's return is null-checked, so a consumer such as the login-prompt factory gets
    // either a UserPresence or a NullPointerException, never null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesUserPresence(userStore));
  }
}
