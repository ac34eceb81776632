/*
 * Same class-name key string as the binds side, here for the key-set entry of
 * ResetPasswordViewModel.
 */
package pl.melrinex.login_ui.ui.reset.standalone;

public final class ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.reset.standalone.ResetPasswordViewModel";

  static ResetPasswordViewModel keepFieldType;
}
