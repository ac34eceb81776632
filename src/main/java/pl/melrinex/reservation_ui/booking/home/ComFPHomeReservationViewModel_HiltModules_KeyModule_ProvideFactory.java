/*
 * Supplies the Boolean for the KeyModule key-set entry of ComFPHomeReservationViewModel. get()
 * delegates to KeyModule.provide(), which always returns true, and create() returns one shared
 * instance.
 */
package pl.melrinex.reservation_ui.booking.home;

import dagger.internal.Factory;

public final class ComFPHomeReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComFPHomeReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComFPHomeReservationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder, so INSTANCE is built once, on first use.
   */
  private static final class InstanceHolder {
    static final ComFPHomeReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComFPHomeReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
