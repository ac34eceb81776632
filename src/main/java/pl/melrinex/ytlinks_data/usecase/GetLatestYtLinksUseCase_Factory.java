/*
 * Builds a GetLatestYtLinksUseCase for Dagger from a YTLinksApi provider and a CacheManager
 * provider. create only stores the providers. get resolves them, API first, and newInstance calls
 * the constructor with the results.
 */
package pl.melrinex.ytlinks_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.ytlinks_api.YTLinksApi;

public final class GetLatestYtLinksUseCase_Factory implements Factory<GetLatestYtLinksUseCase> {
  private final Provider<YTLinksApi> ytLinksApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private GetLatestYtLinksUseCase_Factory(Provider<YTLinksApi> ytLinksApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.ytLinksApiProvider = ytLinksApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public GetLatestYtLinksUseCase get() {
    // No instance is cached, so every get returns a new use case built from the providers' current
    // values.
    return newInstance(ytLinksApiProvider.get(), cacheManagerProvider.get());
  }

  public static GetLatestYtLinksUseCase_Factory create(Provider<YTLinksApi> ytLinksApiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new GetLatestYtLinksUseCase_Factory(ytLinksApiProvider, cacheManagerProvider);
  }

  public static GetLatestYtLinksUseCase newInstance(YTLinksApi ytLinksApi,
      CacheManager cacheManager) {
    return new GetLatestYtLinksUseCase(ytLinksApi, cacheManager);
  }
}
