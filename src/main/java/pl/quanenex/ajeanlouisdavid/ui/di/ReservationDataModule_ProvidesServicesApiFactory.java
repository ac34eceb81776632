/*
 * Provides ServicesApi to Dagger by asking the held Retrofit provider and passing the result to
 * ReservationDataModule.providesServicesApi.
 */
package pl.quanenex.ajeanlouisdavid.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.reservation_api.ServicesApi;

import retrofit2.Retrofit;

public final class ReservationDataModule_ProvidesServicesApiFactory implements Factory<ServicesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReservationDataModule_ProvidesServicesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServicesApi get() {
    // Retrofit is resolved per call, not cached, so the provider's own scope controls reuse.
    return providesServicesApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesServicesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesServicesApiFactory(retrofitProvider);
  }

  public static ServicesApi providesServicesApi(Retrofit retrofit) {
    // Module output is null-checked. A null would throw NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesServicesApi(retrofit));
  }
}
