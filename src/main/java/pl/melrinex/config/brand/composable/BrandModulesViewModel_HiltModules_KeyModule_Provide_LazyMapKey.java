/*
 * Holds, as a string, the class name used as the lazy map key for KeyModule's key set entry.
 */
package pl.melrinex.config.brand.composable;

public final class BrandModulesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.config.brand.composable.BrandModulesViewModel";

  static BrandModulesViewModel keepFieldType;
}
