/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. It has no dependencies, so it shares
 * one instance across all create() calls.
 */
package pl.melrinex.shopping_ui.ui;

import dagger.internal.Factory;

public final class HomeShoppingMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeShoppingMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeShoppingMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, and only once.
   */
  private static final class InstanceHolder {
    static final HomeShoppingMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeShoppingMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
