/*
 * Stores the view model's full class name as BindsModule's lazy map key string.
 */
package pl.melrinex.login_ui.ui.reset.step3success;

public final class ResetSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.reset.step3success.ResetSuccessViewModel";

  static ResetSuccessViewModel keepFieldType;
}
