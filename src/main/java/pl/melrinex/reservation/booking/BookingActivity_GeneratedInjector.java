/*
 * Declares the one method a component calls to fill a BookingActivity's injected members.
 */
package pl.melrinex.reservation.booking;

public interface BookingActivity_GeneratedInjector {
  void injectBookingActivity(BookingActivity bookingActivity);
}
