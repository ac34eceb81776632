package pl.melrinex.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.store.DebugStore;

@ScopeMetadata("javax.inject.Singleton")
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
public final class BaseModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  private final Provider<DebugStore> debugStoreProvider;

  private BaseModule_ProvidesEnvironmentFactory(Provider<DebugStore> debugStoreProvider) {
    this.debugStoreProvider = debugStoreProvider;
  }

  @Override
  public Environment get() {
    return providesEnvironment(debugStoreProvider.get());
  }

  public static BaseModule_ProvidesEnvironmentFactory create(
      Provider<DebugStore> debugStoreProvider) {
    return new BaseModule_ProvidesEnvironmentFactory(debugStoreProvider);
  }

  public static Environment providesEnvironment(DebugStore debugStore) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.providesEnvironment(debugStore));
  }
}
