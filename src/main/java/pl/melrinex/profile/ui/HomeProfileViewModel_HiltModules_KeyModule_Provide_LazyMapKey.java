package pl.melrinex.profile.ui;

// Holds the view model's class name used as the lazy map key.
public final class HomeProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal HomeProfileViewModel's fully qualified name exactly, or the key lookup misses.
   */
  public static String lazyClassKeyName = "pl.melrinex.profile.ui.HomeProfileViewModel";

  static HomeProfileViewModel keepFieldType;
}
