/*
 * Supplies a RecommendedApi by taking Retrofit from its provider and passing it to the module's
 * providesRecommendedApi. create stores the provider without calling it, so Retrofit is resolved
 * only when get runs, once per call.
 */
package pl.melrinex.recommended_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.recommended_api.RecommendedApi;

import retrofit2.Retrofit;

public final class RecommendedDataModule_ProvidesRecommendedApiFactory implements Factory<RecommendedApi> {
  private final Provider<Retrofit> retrofitProvider;

  private RecommendedDataModule_ProvidesRecommendedApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendedApi get() {
    return providesRecommendedApi(retrofitProvider.get());
  }

  public static RecommendedDataModule_ProvidesRecommendedApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RecommendedDataModule_ProvidesRecommendedApiFactory(retrofitProvider);
  }

  public static RecommendedApi providesRecommendedApi(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(RecommendedDataModule.INSTANCE.providesRecommendedApi(retrofit));
  }
}
