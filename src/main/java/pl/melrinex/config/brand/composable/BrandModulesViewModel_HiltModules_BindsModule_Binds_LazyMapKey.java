/*
 * Holds, as a string, the class name used as the lazy map key for BindsModule's binding.
 */
package pl.melrinex.config.brand.composable;

public final class BrandModulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.config.brand.composable.BrandModulesViewModel";

  static BrandModulesViewModel keepFieldType;
}
