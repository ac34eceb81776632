/*
 * Builds a SendPasswordUseCaseImpl from six collaborators: the login and user APIs, analytics, the
 * user and token stores and an Android Context. get resolves every provider and passes the values
 * to newInstance, which calls the constructor directly; create is the static entry that only wraps
 * the six providers. Its result is the kind of value that the LoginDataModule password factory
 * takes before exposing it as SendPasswordUseCase.
 */
package pl.melrinex.login_data.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.store.TokenStore;
import pl.melrinex.login_api.LoginApi;
import pl.melrinex.user_api.UserApi;
import pl.melrinex.user_data.store.UserStore;

public final class SendPasswordUseCaseImpl_Factory implements Factory<SendPasswordUseCaseImpl> {
  /**
   * Held unresolved so each get call fetches the LoginApi then, rather than capturing one when
   * this factory is built.
   */
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<Context> contextProvider;

  public SendPasswordUseCaseImpl_Factory(Provider<LoginApi> loginApiProvider,
      Provider<UserApi> userApiProvider, Provider<Analytics> analyticsProvider,
      Provider<UserStore> userStoreProvider, Provider<TokenStore> tokenStoreProvider,
      Provider<Context> contextProvider) {
    this.loginApiProvider = loginApiProvider;
    this.userApiProvider = userApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.userStoreProvider = userStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendPasswordUseCaseImpl get() {
    // Java evaluates arguments left to right, so LoginApi's provider runs first and a failure
    // there stops the remaining five from being resolved.
    return newInstance(loginApiProvider.get(), userApiProvider.get(), analyticsProvider.get(), userStoreProvider.get(), tokenStoreProvider.get(), contextProvider.get());
  }

  public static SendPasswordUseCaseImpl_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<UserApi> userApiProvider, Provider<Analytics> analyticsProvider,
      Provider<UserStore> userStoreProvider, Provider<TokenStore> tokenStoreProvider,
      Provider<Context> contextProvider) {
    return new SendPasswordUseCaseImpl_Factory(loginApiProvider, userApiProvider, analyticsProvider, userStoreProvider, tokenStoreProvider, contextProvider);
  }

  public static SendPasswordUseCaseImpl newInstance(LoginApi loginApi, UserApi userApi,
      Analytics analytics, UserStore userStore, TokenStore tokenStore, Context context) {
    // Bypasses the providers, for callers that already hold all six dependencies.
    return new SendPasswordUseCaseImpl(loginApi, userApi, analytics, userStore, tokenStore, context);
  }
}
