/*
 * Holds LoginViewModel's name as the string key for BindsModule's binding.
 */
package pl.melrinex.login_ui;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.LoginViewModel";
}
