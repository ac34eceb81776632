/*
 * Exposes this KeyModule's constant true as a Dagger Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package pl.melrinex.start_ui.ui;

import dagger.internal.Factory;

public final class ComFPHomeStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComFPHomeStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComFPHomeStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create() first touches it. Class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    static final ComFPHomeStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComFPHomeStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
