/*
 * Holds the string key that names HomeStartViewModel for the BindsModule map entry.
 */
package pl.melrinex.start.ui;

public final class HomeStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.start.ui.HomeStartViewModel";

  static HomeStartViewModel keepFieldType;
}
