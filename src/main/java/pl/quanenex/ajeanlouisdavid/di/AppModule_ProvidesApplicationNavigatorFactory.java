/*
 * Supplies a Navigator through AppModule.INSTANCE.providesApplicationNavigator, fed with a Context
 * and a DebugStore taken from providers on every get(). It has the same inputs and result type as
 * the ActivityModule navigator factory but calls AppModule instead. Construction goes only through
 * create(), and a null result throws.
 */
package pl.quanenex.ajeanlouisdavid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.DebugStore;

public final class AppModule_ProvidesApplicationNavigatorFactory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  private final Provider<DebugStore> debugStoreProvider;

  private AppModule_ProvidesApplicationNavigatorFactory(Provider<Context> contextProvider,
      Provider<DebugStore> debugStoreProvider) {
    this.contextProvider = contextProvider;
    this.debugStoreProvider = debugStoreProvider;
  }

  @Override
  public Navigator get() {
    return providesApplicationNavigator(contextProvider.get(), debugStoreProvider.get());
  }

  public static AppModule_ProvidesApplicationNavigatorFactory create(
      Provider<Context> contextProvider, Provider<DebugStore> debugStoreProvider) {
    return new AppModule_ProvidesApplicationNavigatorFactory(contextProvider, debugStoreProvider);
  }

  /**
   * This static entry point skips the providers entirely. It is usable when the Context and
   * DebugStore are already at hand, and it still rejects a null Navigator.
   */
  public static Navigator providesApplicationNavigator(Context context, DebugStore debugStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplicationNavigator(context, debugStore));
  }
}
