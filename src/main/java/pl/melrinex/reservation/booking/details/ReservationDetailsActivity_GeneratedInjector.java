package pl.melrinex.reservation.booking.details;

// Injection marker for {@link ReservationDetailsActivity}.
public interface ReservationDetailsActivity_GeneratedInjector {
  /**
   * The injecting component implements this to fill the activity's injected fields.
   */
  void injectReservationDetailsActivity(ReservationDetailsActivity reservationDetailsActivity);
}
