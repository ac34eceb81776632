package pl.melrinex.reservation_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.datastore.DataStoreUtil;
import pl.melrinex.reservation_data.salon.details.store.VisitStore;

@ScopeMetadata
@QualifierMetadata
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
public final class ReservationStoreModule_ProvidesVisitStoreFactory implements Factory<VisitStore> {
  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private ReservationStoreModule_ProvidesVisitStoreFactory(
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public VisitStore get() {
    return providesVisitStore(dataStoreUtilProvider.get());
  }

  public static ReservationStoreModule_ProvidesVisitStoreFactory create(
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new ReservationStoreModule_ProvidesVisitStoreFactory(dataStoreUtilProvider);
  }

  public static VisitStore providesVisitStore(DataStoreUtil dataStoreUtil) {
    return Preconditions.checkNotNullFromProvides(ReservationStoreModule.INSTANCE.providesVisitStore(dataStoreUtil));
  }
}
