package pl.melrinex.location.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.location.usecase.LocationListenerUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class LocationModule_ProvidesLocationListenerUseCaseFactory implements Factory<LocationListenerUseCase> {
  private final Provider<Context> contextProvider;

  private LocationModule_ProvidesLocationListenerUseCaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationListenerUseCase get() {
    return providesLocationListenerUseCase(contextProvider.get());
  }

  public static LocationModule_ProvidesLocationListenerUseCaseFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesLocationListenerUseCaseFactory(contextProvider);
  }

  public static LocationListenerUseCase providesLocationListenerUseCase(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.providesLocationListenerUseCase(context));
  }
}
