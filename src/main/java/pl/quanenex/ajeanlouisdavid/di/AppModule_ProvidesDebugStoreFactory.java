/*
 * Turns a DataStoreUtil into a DebugStore via AppModule.INSTANCE.providesDebugStore. The
 * DataStoreUtil is read from storeProvider each time get() runs.
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.datastore.DataStoreUtil;
import pl.melrinex.base.store.DebugStore;

public final class AppModule_ProvidesDebugStoreFactory implements Factory<DebugStore> {
  private final Provider<DataStoreUtil> storeProvider;

  private AppModule_ProvidesDebugStoreFactory(Provider<DataStoreUtil> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DebugStore get() {
    return providesDebugStore(storeProvider.get());
  }

  public static AppModule_ProvidesDebugStoreFactory create(Provider<DataStoreUtil> storeProvider) {
    return new AppModule_ProvidesDebugStoreFactory(storeProvider);
  }

  public static DebugStore providesDebugStore(DataStoreUtil store) {
    // A null DebugStore from the module throws a NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDebugStore(store));
  }
}
