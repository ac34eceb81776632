/*
 * Holds the class name key for the KeyModule entry; it matches the BindsModule key string.
 */
package pl.melrinex.productdetails_ui;

public final class ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.productdetails_ui.ProductDetailsViewModel";
}
