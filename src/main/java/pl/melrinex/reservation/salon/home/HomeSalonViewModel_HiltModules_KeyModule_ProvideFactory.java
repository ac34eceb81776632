/*
 * Supplies the key-set entry for HomeSalonViewModel through a stateless Factory. get and the
 * static provide both return the constant true from KeyModule. create returns one shared instance
 * that the holder class builds on first use.
 */
package pl.melrinex.reservation.salon.home;

import dagger.internal.Factory;

public final class HomeSalonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSalonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSalonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first reads it, which makes the shared instance lazy without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final HomeSalonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSalonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
