/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding.
 */
package pl.melrinex.reorder_ui;

public final class ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reorder_ui.ReorderViewModel";

  static ReorderViewModel keepFieldType;
}
