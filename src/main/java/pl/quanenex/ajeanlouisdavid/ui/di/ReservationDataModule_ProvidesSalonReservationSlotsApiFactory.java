/*
 * Bridges Dagger to the module method that turns a Retrofit into a ReservationSlotsApi. get()
 * resolves Retrofit lazily through its provider on each call.
 */
package pl.quanenex.ajeanlouisdavid.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.reservation_api.ReservationSlotsApi;

import retrofit2.Retrofit;

public final class ReservationDataModule_ProvidesSalonReservationSlotsApiFactory implements Factory<ReservationSlotsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ReservationDataModule_ProvidesSalonReservationSlotsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationSlotsApi get() {
    // Retrofit is resolved only now, not at construction, so building this factory never triggers
    // creating Retrofit.
    return providesSalonReservationSlotsApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesSalonReservationSlotsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonReservationSlotsApiFactory(retrofitProvider);
  }

  public static ReservationSlotsApi providesSalonReservationSlotsApi(Retrofit retrofit) {
    // The module result must be non-null. Dagger's precondition turns a null into a
    // NullPointerException naming the provides method.
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonReservationSlotsApi(retrofit));
  }
}
