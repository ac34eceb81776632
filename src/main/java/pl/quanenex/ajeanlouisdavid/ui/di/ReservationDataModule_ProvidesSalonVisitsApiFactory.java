/*
 * Yields a VisitsApi for injection. It pulls Retrofit from the stored provider and delegates the
 * construction to ReservationDataModule.providesSalonVisitsApi.
 */
package pl.quanenex.ajeanlouisdavid.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.reservation_api.VisitsApi;

import retrofit2.Retrofit;

public final class ReservationDataModule_ProvidesSalonVisitsApiFactory implements Factory<VisitsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReservationDataModule_ProvidesSalonVisitsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisitsApi get() {
    // The provider is queried on every get(), so scoping, if any, is decided outside this class.
    return providesSalonVisitsApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesSalonVisitsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonVisitsApiFactory(retrofitProvider);
  }

  public static VisitsApi providesSalonVisitsApi(Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null instead of a VisitsApi.
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonVisitsApi(retrofit));
  }
}
