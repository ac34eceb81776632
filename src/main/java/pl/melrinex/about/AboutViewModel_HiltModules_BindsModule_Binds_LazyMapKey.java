/*
 * Holds, as a string, the key of the @Binds map entry for AboutViewModel.
 */
package pl.melrinex.about;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AboutViewModel's fully qualified name, because the lazy map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "pl.melrinex.about.AboutViewModel";

  /**
   * This field is typed but never assigned here; it only ties AboutViewModel to this key string.
   */
  static AboutViewModel keepFieldType;
}
