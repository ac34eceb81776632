/*
 * Keeps the OrderCheckViewModel class name as the string key for the binds-module map entry.
 */
package pl.melrinex.ordercheck_ui;

public final class OrderCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.ordercheck_ui.OrderCheckViewModel";
}
