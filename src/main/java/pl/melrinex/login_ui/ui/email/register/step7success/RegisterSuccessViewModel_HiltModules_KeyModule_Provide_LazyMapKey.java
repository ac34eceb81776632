/*
 * Key holder for KeyModule.provide: the string is RegisterSuccessViewModel's full name and must
 * match the class's real name after any rename or move.
 */
package pl.melrinex.login_ui.ui.email.register.step7success;

public final class RegisterSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RegisterSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step7success.RegisterSuccessViewModel";
}
