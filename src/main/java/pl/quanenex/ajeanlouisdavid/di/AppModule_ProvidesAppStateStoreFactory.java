/*
 * Maps a DataStoreUtil to an AppStateStore through AppModule.INSTANCE.providesAppStateStore. It
 * asks dataStoreUtilProvider for a fresh value on every get() call.
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.datastore.DataStoreUtil;
import pl.melrinex.base.store.AppStateStore;

public final class AppModule_ProvidesAppStateStoreFactory implements Factory<AppStateStore> {
  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private AppModule_ProvidesAppStateStoreFactory(Provider<DataStoreUtil> dataStoreUtilProvider) {
    this.dataStoreUtilProvider = dataStoreUtilProvider;
  }

  @Override
  public AppStateStore get() {
    return providesAppStateStore(dataStoreUtilProvider.get());
  }

  public static AppModule_ProvidesAppStateStoreFactory create(
      Provider<DataStoreUtil> dataStoreUtilProvider) {
    return new AppModule_ProvidesAppStateStoreFactory(dataStoreUtilProvider);
  }

  public static AppStateStore providesAppStateStore(DataStoreUtil dataStoreUtil) {
    // A null from the module becomes a NullPointerException here instead of a null AppStateStore
    // reaching its consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppStateStore(dataStoreUtil));
  }
}
