/*
 * Supplies the class-name string that keys UserBirthdayViewModel's KeyModule entry in the lazy
 * map.
 */
package pl.melrinex.user_ui.birthday;

public final class UserBirthdayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserBirthdayViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.user_ui.birthday.UserBirthdayViewModel";
}
