package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode;

/**
 * An implementation detail used as a lazy class map key.
 */
public final class VerifyPhoneCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VerifyPhoneCodeViewModel keepFieldType;

  /**
   * Must equal VerifyPhoneCodeViewModel's fully qualified name; a rename or move must update it.
   */
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step4verifyphonecode.VerifyPhoneCodeViewModel";
}
