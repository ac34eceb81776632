/*
 * Supplies a YTLinksApi to Dagger: each get fetches a Retrofit from its provider and passes it to
 * YTLinksModule.INSTANCE.providesYTLinksApi.
 */
package pl.melrinex.ytlinks_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.ytlinks_api.YTLinksApi;

import retrofit2.Retrofit;

public final class YTLinksModule_ProvidesYTLinksApiFactory implements Factory<YTLinksApi> {
  private final Provider<Retrofit> retrofitProvider;

  private YTLinksModule_ProvidesYTLinksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YTLinksApi get() {
    return providesYTLinksApi(retrofitProvider.get());
  }

  public static YTLinksModule_ProvidesYTLinksApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new YTLinksModule_ProvidesYTLinksApiFactory(retrofitProvider);
  }

  public static YTLinksApi providesYTLinksApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of injecting
    // null into consumers.
    return Preconditions.checkNotNullFromProvides(YTLinksModule.INSTANCE.providesYTLinksApi(retrofit));
  }
}
