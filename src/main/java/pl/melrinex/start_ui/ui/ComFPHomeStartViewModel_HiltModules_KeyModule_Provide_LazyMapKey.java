/*
 * Holds the string key that names ComFPHomeStartViewModel for the KeyModule key-set entry.
 */
package pl.melrinex.start_ui.ui;

public final class ComFPHomeStartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.start_ui.ui.ComFPHomeStartViewModel";

  static ComFPHomeStartViewModel keepFieldType;
}
