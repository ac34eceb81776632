/*
 * Supplies ComFPHomeReservationViewModel instances for Dagger; the view model takes no arguments,
 * so one stateless factory is shared.
 */
package pl.melrinex.reservation_ui.booking.home;

import dagger.internal.Factory;

public final class ComFPHomeReservationViewModel_Factory implements Factory<ComFPHomeReservationViewModel> {
  @Override
  public ComFPHomeReservationViewModel get() {
    return newInstance();
  }

  public static ComFPHomeReservationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComFPHomeReservationViewModel newInstance() {
    return new ComFPHomeReservationViewModel();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE, and JVM
   * class initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    static final ComFPHomeReservationViewModel_Factory INSTANCE = new ComFPHomeReservationViewModel_Factory();
  }
}
