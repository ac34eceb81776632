package pl.melrinex.orderhistory_ui;

/**
 * Holds the lazy map key's class name and keeps a reference to its type so the shrinker does not strip it.
 */
public final class OrderHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Its declared type keeps OrderHistoryViewModel referenced for the shrinker.
   */
  static OrderHistoryViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, since the lazy key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "pl.melrinex.orderhistory_ui.OrderHistoryViewModel";
}
