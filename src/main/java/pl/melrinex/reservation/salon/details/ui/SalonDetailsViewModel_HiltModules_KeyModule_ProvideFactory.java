/*
 * Supplies KeyModule's constant true as a Dagger factory. Both get and the static provide delegate
 * to KeyModule.provide, and create returns one shared instance.
 */
package pl.melrinex.reservation.salon.details.ui;

import dagger.internal.Factory;

public final class SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalonDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first read of INSTANCE, and the JVM guarantees
   * that this runs once.
   */
  private static final class InstanceHolder {
    static final SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalonDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
