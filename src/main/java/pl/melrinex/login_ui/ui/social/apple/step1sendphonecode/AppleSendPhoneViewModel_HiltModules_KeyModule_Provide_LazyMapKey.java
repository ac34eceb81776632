/*
 * Names the lazy class key of KeyModule.provide; it must equal BindsModule's key so both entries
 * point to one view model.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode;

public final class AppleSendPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.apple.step1sendphonecode.AppleSendPhoneViewModel";

  static AppleSendPhoneViewModel keepFieldType;
}
