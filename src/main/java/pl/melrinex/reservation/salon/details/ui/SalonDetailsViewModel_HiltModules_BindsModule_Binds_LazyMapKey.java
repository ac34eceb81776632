/*
 * Pairs the view model's fully qualified name, used as a lazy map key, with a field of that type.
 */
package pl.melrinex.reservation.salon.details.ui;

public final class SalonDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SalonDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.reservation.salon.details.ui.SalonDetailsViewModel";
}
