package pl.melrinex.reservation_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.reservation_api.SalonPricesApi;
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
public final class ReservationDataModule_ProvidesSalonPricesApiFactory implements Factory<SalonPricesApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ReservationDataModule_ProvidesSalonPricesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalonPricesApi get() {
    return providesSalonPricesApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesSalonPricesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesSalonPricesApiFactory(retrofitProvider);
  }

  public static SalonPricesApi providesSalonPricesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesSalonPricesApi(retrofit));
  }
}
