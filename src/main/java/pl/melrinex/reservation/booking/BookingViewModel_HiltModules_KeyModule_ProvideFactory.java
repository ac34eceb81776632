/*
 * Supplies KeyModule's marker value for BookingViewModel as a Boolean factory. The create method
 * returns one shared instance, and both get and provide delegate to KeyModule.provide.
 */
package pl.melrinex.reservation.booking;

import dagger.internal.Factory;

public final class BookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised when create first reads INSTANCE, so exactly one factory is ever
   * built.
   */
  private static final class InstanceHolder {
    static final BookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
