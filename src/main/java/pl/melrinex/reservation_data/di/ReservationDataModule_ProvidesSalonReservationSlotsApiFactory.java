package pl.melrinex.reservation_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.reservation_api.ReservationSlotsApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.melrinex.base.di.PragmatistsApi")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReservationDataModule_ProvidesSalonReservationSlotsApiFactory implements Factory<ReservationSlotsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ReservationDataModule_ProvidesSalonReservationSlotsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationSlotsApi get() {
    return providesSalonReservationSlotsApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesSalonReservationSlotsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonReservationSlotsApiFactory(retrofitProvider);
  }

  public static ReservationSlotsApi providesSalonReservationSlotsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonReservationSlotsApi(retrofit));
  }
}
