/*
 * Names the lazy class key of KeyModule.provide; it must equal BindsModule's key so both entries
 * point to one view model.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode;

public final class AppleVerifyPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode.AppleVerifyPhoneViewModel";

  static AppleVerifyPhoneViewModel keepFieldType;
}
