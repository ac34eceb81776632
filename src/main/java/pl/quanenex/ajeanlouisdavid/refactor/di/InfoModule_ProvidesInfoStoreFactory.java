/*
 * Provides the InfoStore without dependencies. create() hands out one shared factory, and get()
 * delegates to InfoModule's singleton with a null check.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.base.store.InfoStore;

public final class InfoModule_ProvidesInfoStoreFactory implements Factory<InfoStore> {
  @Override
  public InfoStore get() {
    return providesInfoStore();
  }

  public static InfoModule_ProvidesInfoStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoStore providesInfoStore() {
    return Preconditions.checkNotNullFromProvides(InfoModule.INSTANCE.providesInfoStore());
  }

  /**
   * Lazy holder: INSTANCE is built once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final InfoModule_ProvidesInfoStoreFactory INSTANCE = new InfoModule_ProvidesInfoStoreFactory();
  }
}
