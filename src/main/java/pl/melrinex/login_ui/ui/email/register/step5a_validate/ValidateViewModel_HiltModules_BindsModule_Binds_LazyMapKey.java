package pl.melrinex.login_ui.ui.email.register.step5a_validate;

/**
 * An implementation detail used as a lazy class map key.
 */
public final class ValidateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidateViewModel keepFieldType;

  /**
   * Must equal ValidateViewModel's fully qualified name; a rename or move must update it.
   */
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step5a_validate.ValidateViewModel";
}
