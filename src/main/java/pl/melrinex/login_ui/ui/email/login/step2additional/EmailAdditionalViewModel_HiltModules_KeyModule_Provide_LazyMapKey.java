/*
 * Names EmailAdditionalViewModel by its full class name, the string key for KeyModule's lazy
 * key-set entry.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional;

public final class EmailAdditionalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EmailAdditionalViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.login.step2additional.EmailAdditionalViewModel";
}
