package pl.melrinex.reservation_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.reservation_api.CitiesApi;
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
public final class ReservationDataModule_ProvidesCitiesApiFactory implements Factory<CitiesApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ReservationDataModule_ProvidesCitiesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CitiesApi get() {
    return providesCitiesApi(retrofitProvider.get());
  }

  public static ReservationDataModule_ProvidesCitiesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReservationDataModule_ProvidesCitiesApiFactory(retrofitProvider);
  }

  public static CitiesApi providesCitiesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReservationDataModule.INSTANCE.providesCitiesApi(retrofit));
  }
}
