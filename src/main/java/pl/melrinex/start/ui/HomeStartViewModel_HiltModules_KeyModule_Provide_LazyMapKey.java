/*
 * Holds the string key that names HomeStartViewModel for the KeyModule key-set entry.
 */
package pl.melrinex.start.ui;

public final class HomeStartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.start.ui.HomeStartViewModel";

  static HomeStartViewModel keepFieldType;
}
