package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.base.net.pragmatists.PragmatistsHeadersInterceptor;
import pl.melrinex.base.version.VersionProvider;

public final class ApiModule_ProvidesHeadersInterceptorFactory implements Factory<PragmatistsHeadersInterceptor> {
  private final Provider<VersionProvider> versionProvider;

  public ApiModule_ProvidesHeadersInterceptorFactory(Provider<VersionProvider> versionProvider) {
    this.versionProvider = versionProvider;
  }

  @Override
  public PragmatistsHeadersInterceptor get() {
    return providesHeadersInterceptor(versionProvider.get());
  }

  public static ApiModule_ProvidesHeadersInterceptorFactory create(
      Provider<VersionProvider> versionProvider) {
    return new ApiModule_ProvidesHeadersInterceptorFactory(versionProvider);
  }

  public static PragmatistsHeadersInterceptor providesHeadersInterceptor(
      VersionProvider versionProvider) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // interceptor passed on to consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesHeadersInterceptor(versionProvider));
  }
}
