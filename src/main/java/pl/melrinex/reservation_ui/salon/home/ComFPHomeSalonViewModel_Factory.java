/*
 * Supplies ComFPHomeSalonViewModel instances for Dagger; the view model takes no arguments, so
 * create() hands out one shared factory and each get() builds a fresh view model.
 */
package pl.melrinex.reservation_ui.salon.home;

import dagger.internal.Factory;

public final class ComFPHomeSalonViewModel_Factory implements Factory<ComFPHomeSalonViewModel> {
  @Override
  public ComFPHomeSalonViewModel get() {
    return newInstance();
  }

  public static ComFPHomeSalonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComFPHomeSalonViewModel newInstance() {
    return new ComFPHomeSalonViewModel();
  }

  private static final class InstanceHolder {
    static final ComFPHomeSalonViewModel_Factory INSTANCE = new ComFPHomeSalonViewModel_Factory();
  }
}
