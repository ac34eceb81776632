/*
 * Declares one method that takes a BookingServiceListActivity and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist;

public interface BookingServiceListActivity_GeneratedInjector {
  void injectBookingServiceListActivity(BookingServiceListActivity bookingServiceListActivity);
}
