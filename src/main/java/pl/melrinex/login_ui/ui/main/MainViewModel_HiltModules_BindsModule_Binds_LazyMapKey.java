/*
 * Holds MainViewModel's fully qualified name as the string form of its class key.
 */
package pl.melrinex.login_ui.ui.main;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.main.MainViewModel";

  static MainViewModel keepFieldType;
}
