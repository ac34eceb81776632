/*
 * Exposes ShopWareSalonViewModel's key string as a Dagger factory with one shared instance.
 * provide passes KeyModule.provide through checkNotNullFromProvides, so a null key throws at
 * injection time rather than being added to the key set.
 */
package pl.melrinex.reservation.salon.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopWareSalonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopWareSalonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopWareSalonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopWareSalonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopWareSalonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
