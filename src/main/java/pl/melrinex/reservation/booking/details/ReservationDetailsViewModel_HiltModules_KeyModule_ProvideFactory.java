/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, boxed on each get. create returns the
 * same shared instance every time.
 */
package pl.melrinex.reservation.booking.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only on first use, so the single instance is built lazily and
  // only once.
  private static final class InstanceHolder {
    static final ReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
