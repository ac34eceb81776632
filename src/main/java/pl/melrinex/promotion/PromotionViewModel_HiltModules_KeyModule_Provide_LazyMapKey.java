package pl.melrinex.promotion;

// Holds the view model's class name used as the lazy map key.
public final class PromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal PromotionViewModel's fully qualified name exactly, or the key lookup misses.
   */
  public static String lazyClassKeyName = "pl.melrinex.promotion.PromotionViewModel";

  static PromotionViewModel keepFieldType;
}
