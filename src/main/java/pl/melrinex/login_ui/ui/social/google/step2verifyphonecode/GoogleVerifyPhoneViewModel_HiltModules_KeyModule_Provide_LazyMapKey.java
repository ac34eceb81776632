/*
 * Holds the class name string for the KeyModule provide entry of GoogleVerifyPhoneViewModel,
 * matching that entry's lazy class key.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode;

public final class GoogleVerifyPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GoogleVerifyPhoneViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.google.step2verifyphonecode.GoogleVerifyPhoneViewModel";
}
