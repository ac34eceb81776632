package pl.melrinex.login_ui.ui.email.register.step5b_loginphone;

/**
 * An implementation detail used as a lazy class map key.
 */
public final class PhonePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhonePasswordViewModel keepFieldType;

  /**
   * Must equal PhonePasswordViewModel's fully qualified name; a rename or move must update it.
   */
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step5b_loginphone.PhonePasswordViewModel";
}
