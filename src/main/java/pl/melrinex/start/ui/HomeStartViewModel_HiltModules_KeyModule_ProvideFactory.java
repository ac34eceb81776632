/*
 * Exposes KeyModule's constant true as a Dagger Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package pl.melrinex.start.ui;

import dagger.internal.Factory;

public final class HomeStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create() first touches it. Class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    static final HomeStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
