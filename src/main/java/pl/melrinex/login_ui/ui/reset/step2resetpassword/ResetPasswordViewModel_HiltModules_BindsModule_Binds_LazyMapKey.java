/*
 * The binds entry's class key as a string; it has to equal the view model's fully qualified name.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.reset.step2resetpassword.ResetPasswordViewModel";
}
