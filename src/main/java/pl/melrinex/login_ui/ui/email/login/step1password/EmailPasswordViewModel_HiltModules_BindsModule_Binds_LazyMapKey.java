/*
 * Holds the class name used as the lazy string key for BindsModule's map entry, plus a static
 * field typed with the view model class.
 */
package pl.melrinex.login_ui.ui.email.login.step1password;

public final class EmailPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.login.step1password.EmailPasswordViewModel";

  static EmailPasswordViewModel keepFieldType;
}
