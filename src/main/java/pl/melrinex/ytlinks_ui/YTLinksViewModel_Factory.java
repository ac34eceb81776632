/*
 * Creates YTLinksViewModel instances for Dagger. get resolves the YTLinksApi provider and passes
 * the result to newInstance, which calls the constructor. The view model receives the API itself
 * rather than a use case, and nothing is cached between calls.
 */
package pl.melrinex.ytlinks_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.ytlinks_api.YTLinksApi;

public final class YTLinksViewModel_Factory implements Factory<YTLinksViewModel> {
  private final Provider<YTLinksApi> ytLinksApiProvider;

  private YTLinksViewModel_Factory(Provider<YTLinksApi> ytLinksApiProvider) {
    this.ytLinksApiProvider = ytLinksApiProvider;
  }

  @Override
  public YTLinksViewModel get() {
    return newInstance(ytLinksApiProvider.get());
  }

  public static YTLinksViewModel_Factory create(Provider<YTLinksApi> ytLinksApiProvider) {
    return new YTLinksViewModel_Factory(ytLinksApiProvider);
  }

  public static YTLinksViewModel newInstance(YTLinksApi ytLinksApi) {
    return new YTLinksViewModel(ytLinksApi);
  }
}
