/*
 * Declares the single method that receives an EditReservationNoteActivity for member injection.
 */
package pl.melrinex.reservation.booking.note;

public interface EditReservationNoteActivity_GeneratedInjector {
  void injectEditReservationNoteActivity(EditReservationNoteActivity editReservationNoteActivity);
}
