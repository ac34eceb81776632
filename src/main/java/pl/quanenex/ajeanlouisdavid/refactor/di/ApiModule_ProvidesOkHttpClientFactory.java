/*
 * Assembles an OkHttpClient from three collaborators: a headers interceptor, a token interceptor
 * and an authenticator. get() resolves the three providers in argument order and passes the
 * results to the static providesOkHttpClient. That method delegates to ApiModule's single instance
 * and throws if it returns null. create() and the constructor take the same three providers, so a
 * caller can build the factory from either.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.melrinex.base.net.pragmatists.PragmatistsHeadersInterceptor;
import pl.melrinex.base.net.pragmatists.PragmatistsTokenInterceptor;
import pl.melrinex.login_data.net.PragmatistsAuthenticator;

public final class ApiModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The three provider fields are set once in the constructor and only read in get(). Their order
   * in the constructor and in create() must match the parameter order of providesOkHttpClient.
   */
  private final Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider;

  private final Provider<PragmatistsTokenInterceptor> pragmatistsTokenInterceptorProvider;

  private final Provider<PragmatistsAuthenticator> authenticatorProvider;

  public ApiModule_ProvidesOkHttpClientFactory(
      Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider,
      Provider<PragmatistsTokenInterceptor> pragmatistsTokenInterceptorProvider,
      Provider<PragmatistsAuthenticator> authenticatorProvider) {
    this.pragmatistsHeadersInterceptorProvider = pragmatistsHeadersInterceptorProvider;
    this.pragmatistsTokenInterceptorProvider = pragmatistsTokenInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call asks each provider again, so any provider that is not scoped hands a new
    // interceptor or authenticator to each client built.
    return providesOkHttpClient(pragmatistsHeadersInterceptorProvider.get(), pragmatistsTokenInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static ApiModule_ProvidesOkHttpClientFactory create(
      Provider<PragmatistsHeadersInterceptor> pragmatistsHeadersInterceptorProvider,
      Provider<PragmatistsTokenInterceptor> pragmatistsTokenInterceptorProvider,
      Provider<PragmatistsAuthenticator> authenticatorProvider) {
    return new ApiModule_ProvidesOkHttpClientFactory(pragmatistsHeadersInterceptorProvider, pragmatistsTokenInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient providesOkHttpClient(
      PragmatistsHeadersInterceptor pragmatistsHeadersInterceptor,
      PragmatistsTokenInterceptor pragmatistsTokenInterceptor,
      PragmatistsAuthenticator authenticator) {
    // A null client from ApiModule surfaces at this point as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesOkHttpClient(pragmatistsHeadersInterceptor, pragmatistsTokenInterceptor, authenticator));
  }
}
