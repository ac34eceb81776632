/*
 * String map key naming UserEmailCodeViewModel for BindsModule's lazy class-key binding.
 */
package pl.melrinex.user_ui.emailcode;

public final class UserEmailCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.user_ui.emailcode.UserEmailCodeViewModel";

  static UserEmailCodeViewModel keepFieldType;
}
