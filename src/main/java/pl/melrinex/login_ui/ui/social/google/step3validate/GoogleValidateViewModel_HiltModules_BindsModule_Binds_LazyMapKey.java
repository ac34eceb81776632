/*
 * Holds the fully qualified class name used as the LazyClassKey string for the BindsModule map
 * entry. It must match the view model's real name.
 */
package pl.melrinex.login_ui.ui.social.google.step3validate;

public final class GoogleValidateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.login_ui.ui.social.google.step3validate.GoogleValidateViewModel";

  static GoogleValidateViewModel keepFieldType;
}
