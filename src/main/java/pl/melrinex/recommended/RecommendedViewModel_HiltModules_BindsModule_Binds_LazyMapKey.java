/*
 * Holds the fully qualified name used as the lazy class key for BindsModule's binding.
 */
package pl.melrinex.recommended;

public final class RecommendedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecommendedViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.recommended.RecommendedViewModel";
}
