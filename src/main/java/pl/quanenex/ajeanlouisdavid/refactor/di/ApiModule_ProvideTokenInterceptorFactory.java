package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.base.net.pragmatists.PragmatistsTokenInterceptor;
import pl.melrinex.base.store.TokenStore;

public final class ApiModule_ProvideTokenInterceptorFactory implements Factory<PragmatistsTokenInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  public ApiModule_ProvideTokenInterceptorFactory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public PragmatistsTokenInterceptor get() {
    // The factory keeps no cache, so every call runs the module method again with a freshly
    // requested TokenStore.
    return provideTokenInterceptor(tokenStoreProvider.get());
  }

  public static ApiModule_ProvideTokenInterceptorFactory create(
      Provider<TokenStore> tokenStoreProvider) {
    return new ApiModule_ProvideTokenInterceptorFactory(tokenStoreProvider);
  }

  public static PragmatistsTokenInterceptor provideTokenInterceptor(TokenStore tokenStore) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenInterceptor(tokenStore));
  }
}
