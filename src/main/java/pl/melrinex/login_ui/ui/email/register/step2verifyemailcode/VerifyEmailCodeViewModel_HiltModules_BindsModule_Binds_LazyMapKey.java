package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode;

public final class VerifyEmailCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field is never read. It holds a typed reference to the class named by the string key.
   */
  @SuppressWarnings("unused")
  static VerifyEmailCodeViewModel keepFieldType;

  // Class name used as the key in the lazy class-key map
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step2verifyemailcode.VerifyEmailCodeViewModel";
}
