package pl.melrinex.reservation.booking.confirmation;

/**
 * Contract for filling this activity's injected fields in one call.
 */
public interface BookingConfirmationActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given activity.
   */
  void injectBookingConfirmationActivity(BookingConfirmationActivity bookingconfirmationactivity);
}
