/*
 * Keeps the OrderCheckViewModel class name as the string key for the key-set map entry.
 */
package pl.melrinex.ordercheck_ui;

public final class OrderCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.ordercheck_ui.OrderCheckViewModel";
}
