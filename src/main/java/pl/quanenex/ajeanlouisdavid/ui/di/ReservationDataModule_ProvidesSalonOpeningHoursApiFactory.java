/*
 * Supplies an OpeningHoursApi to the Dagger graph. Each get() takes a Retrofit from the held
 * provider, passes it to ReservationDataModule's providesSalonOpeningHoursApi, and checks the
 * result for null before returning it.
 */
package pl.quanenex.ajeanlouisdavid.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.reservation_api.OpeningHoursApi;

import retrofit2.Retrofit;

public final class ReservationDataModule_ProvidesSalonOpeningHoursApiFactory implements Factory<OpeningHoursApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReservationDataModule_ProvidesSalonOpeningHoursApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpeningHoursApi get() {
    // No caching happens here: each call asks the provider and the module again, so any reuse of
    // the instance depends on them.
    return providesSalonOpeningHoursApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesSalonOpeningHoursApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonOpeningHoursApiFactory(retrofitProvider);
  }

  public static OpeningHoursApi providesSalonOpeningHoursApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonOpeningHoursApi(retrofit));
  }
}
