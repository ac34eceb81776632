/*
 * Keeps the view model's qualified class name as the binds module's lazy map key, with a field of
 * that type.
 */
package pl.melrinex.reservation.booking.home.ui;

public final class HomeReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reservation.booking.home.ui.HomeReservationViewModel";

  static HomeReservationViewModel keepFieldType;
}
