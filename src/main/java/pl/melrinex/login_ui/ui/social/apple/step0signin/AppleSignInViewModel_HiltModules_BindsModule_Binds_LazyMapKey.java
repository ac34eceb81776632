/*
 * Stores the sign-in view model's full class name as BindsModule's lazy map key string.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin;

public final class AppleSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.apple.step0signin.AppleSignInViewModel";

  static AppleSignInViewModel keepFieldType;
}
