package pl.melrinex.reservation_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.reservation_api.OpeningHoursApi;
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
public final class ReservationDataModule_ProvidesSalonOpeningHoursApiFactory implements Factory<OpeningHoursApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ReservationDataModule_ProvidesSalonOpeningHoursApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpeningHoursApi get() {
    return providesSalonOpeningHoursApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesSalonOpeningHoursApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonOpeningHoursApiFactory(retrofitProvider);
  }

  public static OpeningHoursApi providesSalonOpeningHoursApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonOpeningHoursApi(retrofit));
  }
}
