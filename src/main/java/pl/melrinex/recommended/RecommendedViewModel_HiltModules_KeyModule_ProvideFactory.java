/*
 * Supplies the boolean for KeyModule's key-set entry through a single shared factory instance.
 */
package pl.melrinex.recommended;

import dagger.internal.Factory;

public final class RecommendedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create first runs, relying on the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final RecommendedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
