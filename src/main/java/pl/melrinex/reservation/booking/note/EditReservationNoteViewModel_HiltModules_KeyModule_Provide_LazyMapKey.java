/*
 * Gives the KeyModule's lazy key as a class-name string, plus a field of that type.
 */
package pl.melrinex.reservation.booking.note;

public final class EditReservationNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditReservationNoteViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.reservation.booking.note.EditReservationNoteViewModel";
}
