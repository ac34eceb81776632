/*
 * Builds a UserStore from a TokenStore through UserModule's providesUserStore. get() pulls the
 * token store from its Provider on each call, and the static method takes one directly.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.store.TokenStore;
import pl.melrinex.user_data.store.UserStore;

public final class UserModule_ProvidesUserStoreFactory implements Factory<UserStore> {
  private final Provider<TokenStore> tokenStoreProvider;

  public UserModule_ProvidesUserStoreFactory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public UserStore get() {
    // No result is kept here, so each call asks the token store provider again.
    return providesUserStore(tokenStoreProvider.get());
  }

  public static UserModule_ProvidesUserStoreFactory create(
      Provider<TokenStore> tokenStoreProvider) {
    return new UserModule_ProvidesUserStoreFactory(tokenStoreProvider);
  }

  public static UserStore providesUserStore(TokenStore tokenStore) {
    // A null result from UserModule raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesUserStore(tokenStore));
  }
}
