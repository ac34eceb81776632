/*
 * Key holder for BindsModule.binds: the string is CreatePasswordViewModel's full name and must
 * change if that class is renamed or moved.
 */
package pl.melrinex.login_ui.ui.email.register.step5c_createpassword;

public final class CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreatePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step5c_createpassword.CreatePasswordViewModel";
}
