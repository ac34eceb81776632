/*
 * Records the view model's class name as the lazy key for the key-set entry; the unused field
 * keeps the class referenced.
 */
package pl.melrinex.reservation.salon.home;

public final class HomeSalonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static HomeSalonViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.reservation.salon.home.HomeSalonViewModel";
}
