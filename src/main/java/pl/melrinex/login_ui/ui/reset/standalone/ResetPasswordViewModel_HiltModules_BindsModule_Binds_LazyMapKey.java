/*
 * Holds ResetPasswordViewModel's fully qualified name, the string form of the binds-side class
 * key.
 */
package pl.melrinex.login_ui.ui.reset.standalone;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordViewModel";

  static ResetPasswordViewModel keepFieldType;
}
