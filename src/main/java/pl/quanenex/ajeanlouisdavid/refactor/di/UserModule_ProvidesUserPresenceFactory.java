/*
 * Derives a UserPresence from a UserStore through UserModule's providesUserPresence. The store
 * comes from the injected Provider on each get(), and the static method accepts a store directly.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.store.UserPresence;
import pl.melrinex.user_data.store.UserStore;

public final class UserModule_ProvidesUserPresenceFactory implements Factory<UserPresence> {
  private final Provider<UserStore> userStoreProvider;

  public UserModule_ProvidesUserPresenceFactory(Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public UserPresence get() {
    // The store is resolved on every call, so any caching depends on how that provider is scoped.
    return providesUserPresence(userStoreProvider.get());
  }

  public static UserModule_ProvidesUserPresenceFactory create(
      Provider<UserStore> userStoreProvider) {
    return new UserModule_ProvidesUserPresenceFactory(userStoreProvider);
  }

  public static UserPresence providesUserPresence(UserStore userStore) {
    // Throws if UserModule returns null for the given store.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesUserPresence(userStore));
  }
}
