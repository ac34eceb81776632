/*
 * Exposes KeyModule.provide as a Factory of String. A single shared instance is returned from
 * create.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopWareStartForYouViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopWareStartForYouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null. This keeps a null key
    // out of the set.
    return Preconditions.checkNotNullFromProvides(ShopWareStartForYouViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopWareStartForYouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopWareStartForYouViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
