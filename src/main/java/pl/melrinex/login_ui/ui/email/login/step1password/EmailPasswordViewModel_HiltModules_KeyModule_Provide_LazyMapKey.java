/*
 * Holds the string key for KeyModule's entry. It equals the BindsModule key, so both maps refer to
 * the same view model.
 */
package pl.melrinex.login_ui.ui.email.login.step1password;

public final class EmailPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.login.step1password.EmailPasswordViewModel";

  static EmailPasswordViewModel keepFieldType;
}
