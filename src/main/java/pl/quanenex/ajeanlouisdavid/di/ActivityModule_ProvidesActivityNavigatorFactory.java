/*
 * Supplies a Navigator by taking a Context and a DebugStore from their providers and passing both
 * to ActivityModule.INSTANCE.providesActivityNavigator. The constructor is private, so instances
 * come only from create(). The static providesActivityNavigator can also be called directly with
 * values already in hand. A null result from the module throws a NullPointerException instead of
 * being returned.
 */
package pl.quanenex.ajeanlouisdavid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.store.DebugStore;

public final class ActivityModule_ProvidesActivityNavigatorFactory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  private final Provider<DebugStore> debugStoreProvider;

  private ActivityModule_ProvidesActivityNavigatorFactory(Provider<Context> contextProvider,
      Provider<DebugStore> debugStoreProvider) {
    this.contextProvider = contextProvider;
    this.debugStoreProvider = debugStoreProvider;
  }

  @Override
  public Navigator get() {
    // Nothing is cached here. Every get() asks both providers again and calls the module again, so
    // any reuse of one Navigator must come from whatever wraps this factory.
    return providesActivityNavigator(contextProvider.get(), debugStoreProvider.get());
  }

  public static ActivityModule_ProvidesActivityNavigatorFactory create(
      Provider<Context> contextProvider, Provider<DebugStore> debugStoreProvider) {
    return new ActivityModule_ProvidesActivityNavigatorFactory(contextProvider, debugStoreProvider);
  }

  public static Navigator providesActivityNavigator(Context context, DebugStore debugStore) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.providesActivityNavigator(context, debugStore));
  }
}
