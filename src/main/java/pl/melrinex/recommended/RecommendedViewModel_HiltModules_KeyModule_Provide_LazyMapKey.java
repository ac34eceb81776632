/*
 * Holds the fully qualified name used as the lazy class key for KeyModule's entry.
 */
package pl.melrinex.recommended;

public final class RecommendedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecommendedViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.recommended.RecommendedViewModel";
}
