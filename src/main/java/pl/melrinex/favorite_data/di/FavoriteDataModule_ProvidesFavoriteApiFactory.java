/*
 * Supplies the FavoriteApi by handing the current Retrofit to
 * FavoriteDataModule.INSTANCE.providesFavoriteApi and refusing a null result.
 */
package pl.melrinex.favorite_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.favorite_api.FavoriteApi;

import retrofit2.Retrofit;

public final class FavoriteDataModule_ProvidesFavoriteApiFactory implements Factory<FavoriteApi> {
  private final Provider<Retrofit> retrofitProvider;

  private FavoriteDataModule_ProvidesFavoriteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteApi get() {
    // Reads the Retrofit provider again on each call.
    return providesFavoriteApi(retrofitProvider.get());
  }

  public static FavoriteDataModule_ProvidesFavoriteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FavoriteDataModule_ProvidesFavoriteApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so consumers never receive
   * a null FavoriteApi from this path.
   */
  public static FavoriteApi providesFavoriteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FavoriteDataModule.INSTANCE.providesFavoriteApi(retrofit));
  }
}
