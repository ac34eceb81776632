/*
 * Holds the class name that keys BookingViewModel's KeyModule entry in the lazy map.
 */
package pl.melrinex.reservation.booking;

public final class BookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reservation.booking.BookingViewModel";

  static BookingViewModel keepFieldType;
}
