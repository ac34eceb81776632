/*
 * Builds BookingConfirmationViewModel through its no-argument constructor. The factory holds no
 * state, so create returns one shared instance kept in a lazily loaded holder class, while get
 * makes a new view model on every call.
 */
package pl.melrinex.reservation.booking.confirmation;

import dagger.internal.Factory;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  @Override
  public BookingConfirmationViewModel get() {
    return newInstance();
  }

  public static BookingConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingConfirmationViewModel newInstance() {
    return new BookingConfirmationViewModel();
  }

  private static final class InstanceHolder {
    private static final BookingConfirmationViewModel_Factory INSTANCE = new BookingConfirmationViewModel_Factory();
  }
}
