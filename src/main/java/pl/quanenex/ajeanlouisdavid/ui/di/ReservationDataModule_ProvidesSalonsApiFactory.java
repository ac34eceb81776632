/*
 * Creates SalonsApi instances for Dagger. get() fetches Retrofit from its provider and passes it
 * to ReservationDataModule's matching method.
 */
package pl.quanenex.ajeanlouisdavid.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.reservation_api.SalonsApi;

import retrofit2.Retrofit;

public final class ReservationDataModule_ProvidesSalonsApiFactory implements Factory<SalonsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReservationDataModule_ProvidesSalonsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalonsApi get() {
    // Each call goes back through the provider and the module. Nothing is kept between calls.
    return providesSalonsApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesSalonsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonsApiFactory(retrofitProvider);
  }

  public static SalonsApi providesSalonsApi(Retrofit retrofit) {
    // A null result from the module is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonsApi(retrofit));
  }
}
