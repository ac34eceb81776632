/*
 * Supplies the key-set entry for FavoriteSalonViewModel through a stateless Factory. Both get and
 * the static provide return the constant true from KeyModule. create hands out a single shared
 * instance that the holder class builds on first use.
 */
package pl.melrinex.reservation.salon.favorite;

import dagger.internal.Factory;

public final class FavoriteSalonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteSalonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteSalonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first touches it, so the shared instance is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final FavoriteSalonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteSalonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
