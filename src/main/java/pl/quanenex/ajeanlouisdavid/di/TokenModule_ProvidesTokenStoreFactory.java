/*
 * Derives a TokenStore from a DataStoreUtil via TokenModule.INSTANCE.providesTokenStore. The
 * DataStoreUtil is fetched from its provider each time get() runs.
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.datastore.DataStoreUtil;
import pl.melrinex.base.store.TokenStore;

public final class TokenModule_ProvidesTokenStoreFactory implements Factory<TokenStore> {
  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private TokenModule_ProvidesTokenStoreFactory(Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public TokenStore get() {
    return providesTokenStore(dataStoreUtilProvider.get());
  }

  public static TokenModule_ProvidesTokenStoreFactory create(
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new TokenModule_ProvidesTokenStoreFactory(dataStoreUtilProvider);
  }

  public static TokenStore providesTokenStore(DataStoreUtil dataStoreUtil) {
    // The user-store and authenticator factories in this package both take a TokenStore as input.
    // A null from the module throws here instead.
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.providesTokenStore(dataStoreUtil));
  }
}
