/*
 * Key holder for KeyModule.provide: the string is CreatePasswordViewModel's full name and must
 * match the class's real name after any rename or move.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword;

public final class CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreatePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step5c_createpassword.CreatePasswordViewModel";
}
