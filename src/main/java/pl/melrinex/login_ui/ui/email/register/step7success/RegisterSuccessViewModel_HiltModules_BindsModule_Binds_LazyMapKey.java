/*
 * Key holder for BindsModule.binds: the string is RegisterSuccessViewModel's full name and must
 * change if that class is renamed or moved.
 */
package pl.melrinex.login_ui.ui.email.register.step7success;

public final class RegisterSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegisterSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step7success.RegisterSuccessViewModel";
}
