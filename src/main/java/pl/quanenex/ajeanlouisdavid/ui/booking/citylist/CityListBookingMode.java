/*
 * Chooses whether a picked city continues the booking or is returned to the caller.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.citylist;

public enum CityListBookingMode {
  RETURN_CITY,
  DEFAULT
}
