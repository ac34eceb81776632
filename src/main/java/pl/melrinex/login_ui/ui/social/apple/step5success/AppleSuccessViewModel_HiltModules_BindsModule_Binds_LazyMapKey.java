package pl.melrinex.login_ui.ui.social.apple.step5success;

/**
 * A class to store the metadata regarding the key type and key value for the binding method,
 *  binds. This will be used to generate metadata
 *  in the app's generated component.
 */
public final class AppleSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key's fully-qualified class name for method, binds.
   */
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.apple.step5success.AppleSuccessViewModel";

  /**
   * The map key type for method, binds.
   */
  static AppleSuccessViewModel keepFieldType;
}
