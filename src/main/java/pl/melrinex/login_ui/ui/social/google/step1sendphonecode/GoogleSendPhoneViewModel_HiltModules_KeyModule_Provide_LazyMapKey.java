/*
 * Holds the class name string for the KeyModule provide entry of GoogleSendPhoneViewModel,
 * matching that entry's lazy class key.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode;

public final class GoogleSendPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GoogleSendPhoneViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.google.step1sendphonecode.GoogleSendPhoneViewModel";
}
