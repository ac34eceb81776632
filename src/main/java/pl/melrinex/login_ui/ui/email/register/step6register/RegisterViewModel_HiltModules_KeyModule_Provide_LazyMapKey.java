/*
 * Key holder for KeyModule.provide that names RegisterViewModel in full; the string must follow
 * any rename or move of that class.
 */
package pl.melrinex.login_ui.ui.email.register.step6register;

public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step6register.RegisterViewModel";
}
