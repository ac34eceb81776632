/*
 * Supplies KeyModule's constant true as a Dagger factory. Both get and the static provide delegate
 * to KeyModule.provide, and create hands out one shared instance.
 */
package pl.melrinex.reservation.booking.note;

import dagger.internal.Factory;

public final class EditReservationNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditReservationNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditReservationNoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    static final EditReservationNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditReservationNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
