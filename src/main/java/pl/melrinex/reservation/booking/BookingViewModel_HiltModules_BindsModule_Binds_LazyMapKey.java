/*
 * Holds the fully qualified class name that serves as the lazy map key for BookingViewModel's
 * BindsModule binding.
 */
package pl.melrinex.reservation.booking;

public final class BookingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.reservation.booking.BookingViewModel";

  static BookingViewModel keepFieldType;
}
