/*
 * Keeps the view model's class name as the lazy key for the binds-map entry; the unused field
 * keeps the class referenced.
 */
package pl.melrinex.reservation.salon.favorite;

public final class FavoriteSalonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static FavoriteSalonViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.reservation.salon.favorite.FavoriteSalonViewModel";
}
