package pl.melrinex.reservation_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.reservation_api.ServicesApi;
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
public final class ReservationDataModule_ProvidesServicesApiFactory implements Factory<ServicesApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ReservationDataModule_ProvidesServicesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServicesApi get() {
    return providesServicesApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesServicesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesServicesApiFactory(retrofitProvider);
  }

  public static ServicesApi providesServicesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesServicesApi(retrofit));
  }
}
