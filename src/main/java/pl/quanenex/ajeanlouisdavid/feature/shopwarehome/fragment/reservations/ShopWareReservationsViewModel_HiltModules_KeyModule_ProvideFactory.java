/*
 * Exposes KeyModule.provide as a Factory of String, with one shared factory instance held lazily.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopWareReservationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopWareReservationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the holder class loads on first use, so the
    // instance is created once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ShopWareReservationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopWareReservationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopWareReservationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
