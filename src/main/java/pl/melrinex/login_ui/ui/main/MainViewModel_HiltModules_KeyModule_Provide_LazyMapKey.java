/*
 * Same class-name key string as the binds side, used for the key-set entry.
 */
package pl.melrinex.login_ui.ui.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.main.MainViewModel";

  static MainViewModel keepFieldType;
}
