/*
 * Names SendEmailCodeViewModel by its full class name, the string key for BindsModule's lazy map
 * binding.
 */
package pl.melrinex.login_ui.ui.email.register.step1sendemailcode;

public final class SendEmailCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SendEmailCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.email.register.step1sendemailcode.SendEmailCodeViewModel";
}
