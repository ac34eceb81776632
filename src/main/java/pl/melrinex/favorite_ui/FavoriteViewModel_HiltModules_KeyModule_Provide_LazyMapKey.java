/*
 * Holds the class name used as the lazy key for the key set entry, plus a field typed as
 * FavoriteViewModel.
 */
package pl.melrinex.favorite_ui;

public final class FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.favorite_ui.FavoriteViewModel";

  static FavoriteViewModel keepFieldType;
}
