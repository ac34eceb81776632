/*
 * Supplies the VisitStoreLegacy that LogoutModule's providesVisitStore returns. It takes no
 * inputs, so create() returns one shared factory instance every time.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.reservation_data.salon.details.store.VisitStoreLegacy;

public final class LogoutModule_ProvidesVisitStoreFactory implements Factory<VisitStoreLegacy> {
  @Override
  public VisitStoreLegacy get() {
    return providesVisitStore();
  }

  public static LogoutModule_ProvidesVisitStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitStoreLegacy providesVisitStore() {
    // A null from LogoutModule becomes an exception here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(LogoutModule.INSTANCE.providesVisitStore());
  }

  private static final class InstanceHolder {
    static final LogoutModule_ProvidesVisitStoreFactory INSTANCE = new LogoutModule_ProvidesVisitStoreFactory();
  }
}
