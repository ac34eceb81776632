/*
 * Records the fully qualified name of GoogleSendPhoneViewModel, the class named by the binds
 * method's lazy class key.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode;

public final class GoogleSendPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GoogleSendPhoneViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.google.step1sendphonecode.GoogleSendPhoneViewModel";
}
