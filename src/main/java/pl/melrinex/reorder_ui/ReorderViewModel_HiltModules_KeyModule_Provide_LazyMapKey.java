/*
 * Holds the class name that keys the KeyModule entry in the lazy map.
 */
package pl.melrinex.reorder_ui;

public final class ReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reorder_ui.ReorderViewModel";

  static ReorderViewModel keepFieldType;
}
