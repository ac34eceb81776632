/*
 * Supplies the class-name string that keys UserAdditionalViewModel's KeyModule entry in the lazy
 * class-key map.
 */
package pl.melrinex.user_ui.additional;

public final class UserAdditionalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserAdditionalViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.user_ui.additional.UserAdditionalViewModel";
}
