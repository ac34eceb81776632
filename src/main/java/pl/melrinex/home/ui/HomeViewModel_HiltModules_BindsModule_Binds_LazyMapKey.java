/*
 * Holds the class name used as the lazy key for the binds entry, plus a field typed as
 * HomeViewModel.
 */
package pl.melrinex.home.ui;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.home.ui.HomeViewModel";

  static HomeViewModel keepFieldType;
}
