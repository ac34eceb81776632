/*
 * Records the fully qualified name of GoogleVerifyPhoneViewModel, the class named by the binds
 * method's lazy class key.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode;

public final class GoogleVerifyPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GoogleVerifyPhoneViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.google.step2verifyphonecode.GoogleVerifyPhoneViewModel";
}
