/*
 * Gives YTLinksViewModel's fully qualified name as the string form of the KeyModule lazy map key.
 */
package pl.melrinex.ytlinks_ui;

public final class YTLinksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.ytlinks_ui.YTLinksViewModel";

  static YTLinksViewModel keepFieldType;
}
