/*
 * Holds the class name used as the lazy key for the key set entry, plus a field typed as
 * HomeViewModel.
 */
package pl.melrinex.home.ui;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.home.ui.HomeViewModel";

  static HomeViewModel keepFieldType;
}
