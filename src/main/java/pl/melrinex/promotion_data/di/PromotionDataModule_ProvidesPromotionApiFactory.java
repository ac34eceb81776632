/*
 * Supplies a PromotionApi by taking a Retrofit instance from its provider and passing it to the
 * module's providesPromotionApi. create only stores the provider, so Retrofit is not requested
 * until get runs.
 */
package pl.melrinex.promotion_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.promotion_api.PromotionApi;

import retrofit2.Retrofit;

public final class PromotionDataModule_ProvidesPromotionApiFactory implements Factory<PromotionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private PromotionDataModule_ProvidesPromotionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providesPromotionApi(retrofitProvider.get());
  }

  public static PromotionDataModule_ProvidesPromotionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromotionDataModule_ProvidesPromotionApiFactory(retrofitProvider);
  }

  public static PromotionApi providesPromotionApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null PromotionApi
    // fails here instead of reaching its consumers.
    return Preconditions.checkNotNullFromProvides(PromotionDataModule.INSTANCE.providesPromotionApi(retrofit));
  }
}
