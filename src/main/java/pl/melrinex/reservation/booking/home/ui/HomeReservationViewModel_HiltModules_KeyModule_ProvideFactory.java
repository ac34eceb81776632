/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, boxed on each get. create always
 * returns the one shared instance.
 */
package pl.melrinex.reservation.booking.home.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeReservationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only on first access, so the instance is created lazily and
  // once.
  private static final class InstanceHolder {
    static final HomeReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
