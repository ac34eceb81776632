/*
 * Exposes KeyModule.provide as a Factory of Boolean that is shared through one lazily created
 * instance.
 */
package pl.melrinex.productlisting;

import dagger.internal.Factory;

public final class ProductListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only when first used, and JVM class initialization runs once, so
    // every caller gets the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductListingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProductListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
