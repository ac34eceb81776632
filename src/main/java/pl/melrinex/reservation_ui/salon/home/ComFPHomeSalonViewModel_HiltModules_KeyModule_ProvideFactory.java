/*
 * Exposes KeyModule.provide() for ComFPHomeSalonViewModel as a Factory of Boolean. The value is
 * always true, so one shared instance, created lazily in InstanceHolder, serves every create()
 * call.
 */
package pl.melrinex.reservation_ui.salon.home;

import dagger.internal.Factory;

public final class ComFPHomeSalonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComFPHomeSalonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComFPHomeSalonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ComFPHomeSalonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComFPHomeSalonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
