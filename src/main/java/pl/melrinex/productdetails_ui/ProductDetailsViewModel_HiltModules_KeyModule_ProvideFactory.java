/*
 * Supplies the key-set marker for ProductDetailsViewModel: get returns the Boolean from
 * KeyModule.provide, which is always true. create hands out one shared instance held by
 * InstanceHolder, which is created when that holder class is first loaded.
 */
package pl.melrinex.productdetails_ui;

import dagger.internal.Factory;

public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
