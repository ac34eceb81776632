/*
 * Names the lazy class key of BindsModule.binds; this string must equal the view model's full
 * class name.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode;

public final class AppleSendPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.apple.step1sendphonecode.AppleSendPhoneViewModel";

  static AppleSendPhoneViewModel keepFieldType;
}
