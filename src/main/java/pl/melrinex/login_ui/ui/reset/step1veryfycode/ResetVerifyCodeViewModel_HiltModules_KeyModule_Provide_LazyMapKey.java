/*
 * Holds the same class-key name for the KeyModule entry; it must match the binds entry and the
 * view model's class name.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode;

public final class ResetVerifyCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetVerifyCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.reset.step1veryfycode.ResetVerifyCodeViewModel";
}
