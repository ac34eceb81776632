/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean; get forwards to provide, so every call
 * yields true.
 */
package pl.melrinex.config.brand.composable;

import dagger.internal.Factory;

public final class BrandModulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandModulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandModulesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one shared factory is created when create first touches InstanceHolder, and
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final BrandModulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandModulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
