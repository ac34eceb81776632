/*
 * Hands a SalonPricesApi to Dagger on request by feeding the provider's Retrofit into
 * ReservationDataModule.providesSalonPricesApi.
 */
package pl.quanenex.ajeanlouisdavid.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.reservation_api.SalonPricesApi;

import retrofit2.Retrofit;

public final class ReservationDataModule_ProvidesSalonPricesApiFactory implements Factory<SalonPricesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReservationDataModule_ProvidesSalonPricesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalonPricesApi get() {
    return providesSalonPricesApi(retrofitProvider.get());
  }

  /**
   * Static entry point that wraps the Retrofit provider. It resolves nothing until get() is
   * called.
   */
  public static ReservationDataModule_ProvidesSalonPricesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonPricesApiFactory(retrofitProvider);
  }

  public static SalonPricesApi providesSalonPricesApi(Retrofit retrofit) {
    // The static form also lets callers that already hold a Retrofit skip the provider. A null
    // module result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonPricesApi(retrofit));
  }
}
