package pl.melrinex.login_ui.ui.social.apple.step3validate;

/**
 * A class to store the metadata regarding the key type and key value for the binding method,
 *  provide. This will be used to generate metadata
 *  in the app's generated component.
 */
public final class AppleValidateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key's fully-qualified class name for method, provide.
   */
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.apple.step3validate.AppleValidateViewModel";

  /**
   * The map key type for method, provide.
   */
  static AppleValidateViewModel keepFieldType;
}
