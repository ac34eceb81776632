/*
 * String map key naming UserProfileViewModel for BindsModule's lazy class-key binding.
 */
package pl.melrinex.user_ui.show;

public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.user_ui.show.UserProfileViewModel";

  static UserProfileViewModel keepFieldType;
}
