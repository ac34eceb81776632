/*
 * Holds, as a string, the class name behind the KeyModule entry's lazy map key.
 */
package pl.melrinex.reservation_ui.booking.home;

public final class ComFPHomeReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reservation_ui.booking.home.ComFPHomeReservationViewModel";

  static ComFPHomeReservationViewModel keepFieldType;
}
