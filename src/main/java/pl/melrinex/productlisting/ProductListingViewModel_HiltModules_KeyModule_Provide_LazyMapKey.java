package pl.melrinex.productlisting;

// Holds the view model's class name used as the lazy map key.
public final class ProductListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ProductListingViewModel's fully qualified name exactly, or the key lookup misses.
   */
  public static String lazyClassKeyName = "pl.melrinex.productlisting.ProductListingViewModel";

  static ProductListingViewModel keepFieldType;
}
