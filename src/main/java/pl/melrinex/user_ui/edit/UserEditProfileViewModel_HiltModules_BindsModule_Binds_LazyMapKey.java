/*
 * Supplies the class-name string that keys UserEditProfileViewModel's BindsModule entry in the
 * lazy map.
 */
package pl.melrinex.user_ui.edit;

public final class UserEditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserEditProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.user_ui.edit.UserEditProfileViewModel";
}
