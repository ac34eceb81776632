/*
 * Supplies the coroutine dispatcher that AppModule's providesIODispatcher returns. The factory
 * needs no inputs, so create() always hands back one shared instance.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static AppModule_ProvidesIODispatcherFactory create() {
    // The nested holder class builds that shared instance only when it is first touched here.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesIODispatcher());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvidesIODispatcherFactory INSTANCE = new AppModule_ProvidesIODispatcherFactory();
  }
}
