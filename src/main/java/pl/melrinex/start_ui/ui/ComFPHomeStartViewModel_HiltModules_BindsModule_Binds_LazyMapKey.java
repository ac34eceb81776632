/*
 * Holds the string key that names ComFPHomeStartViewModel for the BindsModule map entry.
 */
package pl.melrinex.start_ui.ui;

public final class ComFPHomeStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.start_ui.ui.ComFPHomeStartViewModel";

  static ComFPHomeStartViewModel keepFieldType;
}
