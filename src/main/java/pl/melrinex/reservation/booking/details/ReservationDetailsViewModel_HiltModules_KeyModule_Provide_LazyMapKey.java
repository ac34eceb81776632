/*
 * Keeps the view model's qualified class name as the key module's lazy map key, with a field of
 * that type.
 */
package pl.melrinex.reservation.booking.details;

public final class ReservationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reservation.booking.details.ReservationDetailsViewModel";

  static ReservationDetailsViewModel keepFieldType;
}
