/*
 * Builds a UserStore from a TokenStore and a DataStoreUtil via
 * UserModule.INSTANCE.providesUserStore. In this package's factories, the TokenStore itself comes
 * from a DataStoreUtil. A UserStore can therefore depend on DataStoreUtil twice: once directly and
 * once through the token store. Construction is only through create(), and a null result throws.
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.datastore.DataStoreUtil;
import pl.melrinex.base.store.TokenStore;
import pl.melrinex.user_data.store.UserStore;

public final class UserModule_ProvidesUserStoreFactory implements Factory<UserStore> {
  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<DataStoreUtil> dataStoreProvider;

  private UserModule_ProvidesUserStoreFactory(Provider<TokenStore> tokenStoreProvider,
      Provider<DataStoreUtil> dataStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserStore get() {
    // tokenStoreProvider is resolved before dataStoreProvider, and neither value is kept between
    // calls.
    return providesUserStore(tokenStoreProvider.get(), dataStoreProvider.get());
  }

  public static UserModule_ProvidesUserStoreFactory create(Provider<TokenStore> tokenStoreProvider,
      Provider<DataStoreUtil> dataStoreProvider) {
    return new UserModule_ProvidesUserStoreFactory(tokenStoreProvider, dataStoreProvider);
  }

  public static UserStore providesUserStore(TokenStore tokenStore, DataStoreUtil dataStore) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesUserStore(tokenStore, dataStore));
  }
}
