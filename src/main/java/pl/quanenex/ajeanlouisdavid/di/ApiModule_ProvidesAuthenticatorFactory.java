/*
 * Produces an OkHttp Authenticator from four inputs: a UserStore, a TokenStore, a LoginApi and a
 * CoroutineDispatcher, all combined by ApiModule.INSTANCE.providesAuthenticator. get() resolves
 * all four providers before the module is called, and it calls the module again each time.
 * Instances come only from create(), and the static providesAuthenticator accepts ready values
 * directly. A null result from the module throws a NullPointerException.
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;

import pl.melrinex.base.store.TokenStore;
import pl.melrinex.login_api.LoginApi;
import pl.melrinex.user_data.store.UserStore;

public final class ApiModule_ProvidesAuthenticatorFactory implements Factory<Authenticator> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<LoginApi> loginApiProvider;

  /**
   * Whatever dispatcher this provider yields is passed unchanged to the module as its ioDispatcher
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ApiModule_ProvidesAuthenticatorFactory(Provider<UserStore> userStoreProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<LoginApi> loginApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userStoreProvider = userStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.loginApiProvider = loginApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public Authenticator get() {
    // Providers are resolved left to right, starting with userStoreProvider. If one of them
    // throws, the call stops before the module runs and no Authenticator is built.
    return providesAuthenticator(userStoreProvider.get(), tokenStoreProvider.get(), loginApiProvider.get(), ioDispatcherProvider.get());
  }

  public static ApiModule_ProvidesAuthenticatorFactory create(
      Provider<UserStore> userStoreProvider, Provider<TokenStore> tokenStoreProvider,
      Provider<LoginApi> loginApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ApiModule_ProvidesAuthenticatorFactory(userStoreProvider, tokenStoreProvider, loginApiProvider, ioDispatcherProvider);
  }

  public static Authenticator providesAuthenticator(UserStore userStore, TokenStore tokenStore,
      LoginApi loginApi, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesAuthenticator(userStore, tokenStore, loginApi, ioDispatcher));
  }
}
